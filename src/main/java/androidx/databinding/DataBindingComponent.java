package androidx.databinding;

/**
 * Left to the app by databinding-runtime, as the Data Binding compiler generates it. The app's only
 * binding adapter, Gallery.loadImageUrl, is static, so no instance adapter is needed here.
 */
public interface DataBindingComponent {
}
