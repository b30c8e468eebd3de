package com.quatatra.app.data.model.delivery;

import o9.c_2;

/**
 * Fields tagged with c_2 are filled by name from serialized data; the three MmUnicode fields carry
 * no tag and stay null unless set some other way.
 */
public class DeliveryItemModel {

    @c_2("toEmailList")
    private String[] toEmailList;
    @c_2("ccEmailList")
    private String[] ccEmailList;
    @c_2("id")
    private String id;
    @c_2("name")
    private String name;
    @c_2("nameEn")
    private String nameEn;
    /**
     * Has no c_2 tag, so deserialization leaves this null and getNameMmUnicode returns null.
     */
    private String nameMmUnicode;
    @c_2("description")
    private String description;
    @c_2("descriptionEn")
    private String descriptionEn;
    /**
     * Untagged like nameMmUnicode, so this stays null after deserialization.
     */
    private String descriptionMmUnicode;
    @c_2("slug")
    private String slug;
    /**
     * A primitive int, so a missing "order" key reads as 0 rather than null.
     */
    @c_2("order")
    private int order;
    @c_2("subDescription")
    private String subDescription;
    @c_2("subDescriptionEn")
    private String subDescriptionEn;
    private String subDescriptionMmUnicode;
    @c_2("contactMethod")
    private String contactMethod;
    @c_2("emailTitle")
    private String emailTitle;
    @c_2("emailBody")
    private String emailBody;
    @c_2("logo")
    private String logo;

    /**
     * The no-argument constructor is what a reflective deserializer uses to create the object
     * before filling its fields.
     */
    public DeliveryItemModel() {
    }

    /**
     * Returns the stored array itself, so callers that modify it change this model's state.
     */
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
