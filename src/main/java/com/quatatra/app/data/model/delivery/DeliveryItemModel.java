/*
 * Carries one delivery option as read from serialized data: an id, slug and sort order, names and
 * descriptions with En variants, a contact method, To and Cc email lists, an email title and body,
 * and a logo. Gson creates it through the empty constructor and fills the tagged fields by
 * reflection. After that the object is read-only from outside, since the class has getters but no
 * setters.
 */
package com.quatatra.app.data.model.delivery;

import com.google.gson.annotations.SerializedName;

/**
 * Fields tagged with @SerializedName are filled by name from serialized data; the three MmUnicode fields carry
 * no tag and stay null unless set some other way.
 */
public class DeliveryItemModel {

    /**
     * Both email lists are plain arrays, and their getters hand out the same array, so a caller
     * that writes to an element changes this object.
     */
    @SerializedName("toEmailList")
    private String[] toEmailList;
    @SerializedName("ccEmailList")
    private String[] ccEmailList;
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("nameEn")
    private String nameEn;
    /**
     * Has no @SerializedName tag, so deserialization leaves this null and getNameMmUnicode returns null.
     */
    private String nameMmUnicode;
    @SerializedName("description")
    private String description;
    @SerializedName("descriptionEn")
    private String descriptionEn;
    private String descriptionMmUnicode;
    @SerializedName("slug")
    private String slug;
    /**
     * As a primitive int, order reads as 0 when the key is absent, so such items share a value
     * with any item whose order really is 0.
     */
    @SerializedName("order")
    private int order;
    @SerializedName("subDescription")
    private String subDescription;
    @SerializedName("subDescriptionEn")
    private String subDescriptionEn;
    private String subDescriptionMmUnicode;
    @SerializedName("contactMethod")
    private String contactMethod;
    @SerializedName("emailTitle")
    private String emailTitle;
    @SerializedName("emailBody")
    private String emailBody;
    @SerializedName("logo")
    private String logo;

    /**
     * Gson calls this no-argument constructor before filling fields, so every field starts at its
     * Java default.
     */
    public DeliveryItemModel() {
    }

    public String[] getCcEmailList() {
        return ccEmailList;
    }

    public String getContactMethod() {
        return contactMethod;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionEn() {
        return descriptionEn;
    }

    public String getDescriptionMmUnicode() {
        return descriptionMmUnicode;
    }

    public String getEmailBody() {
        return emailBody;
    }

    public String getEmailTitle() {
        return emailTitle;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getNameMmUnicode() {
        return nameMmUnicode;
    }

    public int getOrder() {
        return order;
    }

    public String getSlug() {
        return slug;
    }

    public String getSubDescription() {
        return subDescription;
    }

    public String getSubDescriptionEn() {
        return subDescriptionEn;
    }

    public String getSubDescriptionMmUnicode() {
        return subDescriptionMmUnicode;
    }

    public String[] getToEmailList() {
        return toEmailList;
    }
}
