package androidx.databinding;

/**
 * The interface that the data binding compiler generates in the app module; the bindings take it
 * as their component.
 */
public interface DataBindingComponent {
}
