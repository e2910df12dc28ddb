/*
 * The outer class has no members of its own. The nested States holds a key and a name with
 * setters, so it can be built empty and filled in step by step.
 */
package co.valmera.app.data.model.videostore.overview;

/**
 * A course overview; States is the selected state that the preferences keep as key and name.
 */
public class GetOverviewModel {

    public static class States {
        private String key;
        private String name;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
