/*
 * Wraps a list of StationRelationship entries as one bean. The list is stored and returned by
 * reference, and is null after the no-argument constructor.
 */
package bus.yibin.systech.com.zhigui.Model.Bean.Enerty;

import java.util.List;

public class ListRelationship {
    private List<StationRelationship> relationships;

    public ListRelationship() {
    }

    public ListRelationship(List<StationRelationship> relationships) {
        this.relationships = relationships;
    }

    public List<StationRelationship> getRelationships() {
        return relationships;
    }

    public void setRelationships(List<StationRelationship> relationships) {
        this.relationships = relationships;
    }
}
