package com.quavifen.nexnode.models.support;

import java.io.Serializable;

/**
 * The object a ticket is about.
 */
public class Entity implements Serializable {
}
