package com.alriza.windows;

/**
 * One row of a DVD page: its title and its definition.
 */
public class DataObject {
    private final String definition;
    private final String title;

    public DataObject(String definition, String title) {
        this.definition = definition;
        this.title = title;
    }

    public String getTitleText() {
        return title;
    }

    public String getDefinitionText() {
        return definition;
    }
}
