package androidx.databinding;

/**
 * The component the binding classes take. This module declares no instance binding adapters, so
 * it has no members; the runtime doesn't ship this interface.
 */
public interface DataBindingComponent {
}
