/*
 * Holds one volume as read from JSON by Gson, with each field bound to its key by @SerializedName.
 * The getters and setters only read and assign fields, with no validation. Date values stay
 * unparsed strings.
 */
package com.quavifen.nexnode.models.volumes;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DataItem implements Serializable {

    @SerializedName("created")
    private String created;

    /**
     * This is kept as the string the response gives; nothing here builds or checks the path.
     */
    @SerializedName("filesystem_path")
    private String filesystemPath;

    @SerializedName("label")
    private String label;

    /**
     * This is null, not an empty list, when tags is absent from the JSON.
     */
    @SerializedName("tags")
    private List<String> tags;

    @SerializedName("encryption")
    private String encryption;

    @SerializedName("linode_label")
    private String linodeLabel;

    /**
     * A missing or null size leaves 0, because Gson does not assign null to a primitive.
     */
    @SerializedName("size")
    private int size;

    @SerializedName("hardware_type")
    private String hardwareType;

    /**
     * A missing or null linode_id leaves 0, so 0 is the only sign here that no value was given.
     * linodeLabel is a separate string and is not kept in step with this field.
     */
    @SerializedName("linode_id")
    private int linodeId;

    /**
     * id likewise stays 0 when the key is absent.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("region")
    private String region;

    @SerializedName("updated")
    private String updated;

    @SerializedName("status")
    private String status;

    public String getCreated() {
        return created;
    }

    public String getFilesystemPath() {
        return filesystemPath;
    }

    public String getLabel() {
        return label;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getEncryption() {
        return encryption;
    }

    public String getLinodeLabel() {
        return linodeLabel;
    }

    public int getSize() {
        return size;
    }

    public String getHardwareType() {
        return hardwareType;
    }

    public int getLinodeId() {
        return linodeId;
    }

    public int getId() {
        return id;
    }

    public String getRegion() {
        return region;
    }

    public String getUpdated() {
        return updated;
    }

    public String getStatus() {
        return status;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setFilesystemPath(String filesystemPath) {
        this.filesystemPath = filesystemPath;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getTags.
     */
    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setEncryption(String encryption) {
        this.encryption = encryption;
    }

    public void setLinodeLabel(String linodeLabel) {
        this.linodeLabel = linodeLabel;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setHardwareType(String hardwareType) {
        this.hardwareType = hardwareType;
    }

    public void setLinodeId(int linodeId) {
        this.linodeId = linodeId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
