package app.tasks;

/** Play services' OnSuccessListener under the names the code uses. */
public interface ResultCallback {
    void saveRetention(Object result);
}
