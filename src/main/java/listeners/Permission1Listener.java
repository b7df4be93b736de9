package listeners;

/**
 * Marks the object a permission dialog is given with setListener; the dialog calls no method on it.
 */
public interface Permission1Listener {
}
