/*
 * Abstract BaseComponent whose subclasses must supply a Handler2 from resolveHandler.
 */
package unnamed;

public abstract class AbstractHandler extends BaseComponent
{
    public abstract Handler2 resolveHandler();


    /**
     * Passes status unchanged to the BaseComponent constructor.
     */
    public AbstractHandler(int status)
    {
        super(status);
    }

}
