// Stand-in for the ChipCloud library's chip model (com.pyaethuaung chipcloud, not served): a
// chip's id (its tag) and the name it shows.
package com.pyaethuaung.chipcloud;

public class ChipCloudModel {

    private final String id;
    private final String name;

    public ChipCloudModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
