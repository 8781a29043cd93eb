/*
 * Gson fills the private fields by reflection, matching each JSON key to a field of the same
 * capitalised name, so renaming a field changes the key it reads. The setters let code build
 * entries by hand without a server answer.
 */
package com.veldavel.guidedialy.Data;

import java.util.List;

/**
 * The app-list answer of the maker's server, read by Gson: {"DATA": [{"ID", "Name", "PackageName",
 * "Icon", "Iconbig"}, ...]}.
 */
public class AppList {
    /**
     * Stays null when the answer has no DATA key; getDATA hands back this same list, so changes
     * through it change the answer.
     */
    private List<DATum> DATA;

    public List<DATum> getDATA() {
        return DATA;
    }

    public static class DATum {
        private String ID;
        private String Name;
        private String PackageName;
        private String Icon;
        private String Iconbig;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            this.Name = name;
        }

        public String getPackageName() {
            return PackageName;
        }

        public void setPackageName(String packageName) {
            this.PackageName = packageName;
        }

        public String getIcon() {
            return Icon;
        }

        public void setIcon(String icon) {
            this.Icon = icon;
        }

        public String getIconbig() {
            return Iconbig;
        }

        public void setIconbig(String iconbig) {
            this.Iconbig = iconbig;
        }

        @Override
        public String toString() {
            // Prints as name plus package in brackets, e.g. "Name of com.example.a
            // (com.example.a)"; an unset part prints as "null".
            return Name + " (" + PackageName + ")";
        }
    }
}
