package androidx.databinding;

/**
 * The app's binding-adapter component (written by the data-binding compiler in a Gradle build); the
 * app has no instance binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}
