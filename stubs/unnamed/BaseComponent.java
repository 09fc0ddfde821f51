// Stands in for the library's base of components with a status.
package unnamed;

public abstract class BaseComponent {
    public final int status;

    public BaseComponent(int status) {
        this.status = status;
    }
}
