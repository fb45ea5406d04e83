/*
 * A loading categories state whose instances all compare equal. Its hashCode is that of false, in
 * line with the text toString returns.
 */
package app.home;

public final class LoadingState extends CategoriesState {
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof LoadingState;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "Loading(loading=false)";
    }
}
