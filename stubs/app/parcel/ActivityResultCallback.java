// Stand-in for AndroidX Activity ActivityResultCallback: only the members this project calls.
package app.parcel;

public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
