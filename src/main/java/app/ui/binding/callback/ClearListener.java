/*
 * Marker interface with no methods; ClearListenerHolder keeps one instance of it.
 */
package app.ui.binding.callback;

public interface ClearListener {

}
