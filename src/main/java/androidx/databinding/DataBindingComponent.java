package androidx.databinding;

/**
 * The component that data binding hands to each binding; the data-binding compiler generates it
 * with a getter per instance binding adapter. The app's adapters are all static, so it is empty.
 */
public interface DataBindingComponent {
}
