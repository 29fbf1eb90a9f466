package com.quavifen.nexnode.models.events;

import java.io.Serializable;

/**
 * A second object an event involved.
 */
public class SecondaryEntity implements Serializable {
}
