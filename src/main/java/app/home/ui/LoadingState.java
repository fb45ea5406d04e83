/*
 * Loading screen state with no fields. All instances are equal, hash to Boolean.hashCode(false),
 * which is 1237, and print loading=false.
 */
package app.home.ui;

public final class LoadingState extends CategoriesDetailState
{
    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (!(obj instanceof LoadingState))
            return false;
        ((LoadingState) obj).getClass();
        return true;
    }

    @Override
    public final int hashCode()
    {
        return Boolean.hashCode(false);
    }

    @Override
    public final String toString()
    {
        return "Loading(loading=false)";
    }
}
