package com.quatatra.library.imagepicker.model;

import java.util.List;

/**
 * A gallery folder (bucket) with the paths of its images; id 0 is the "all images" folder.
 */
public class Folder {

    private final int id;
    private final String name;
    private final List<String> imagePaths;

    public Folder(int id, String name, List<String> imagePaths) {
        this.id = id;
        this.name = name;
        this.imagePaths = imagePaths;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<String> getImagePaths() {
        return imagePaths;
    }
}
