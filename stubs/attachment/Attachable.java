package attachment;

/** A library object that can be attached (only isAttached is called). */
public interface Attachable {
    boolean isAttached();
}
