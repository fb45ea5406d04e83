/*
 * A categories state for the no-data error. Every instance equals every other, and hashCode and
 * toString return fixed values.
 */
package app.home;

public final class ErrorNoData extends CategoriesState {
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof ErrorNoData;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return "No Data".hashCode();
    }

    @Override
    public final String toString() {
        return "Error(error=No Data)";
    }
}
