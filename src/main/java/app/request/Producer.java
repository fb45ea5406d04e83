/*
 * Supplies one object on demand; RequestFactory passes it into each Request it builds.
 */
package app.request;

public interface Producer
{
    Object produce();
}
