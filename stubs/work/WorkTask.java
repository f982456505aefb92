package work;

/** A task the crash reporter's replay runs on its executor. */
public interface WorkTask {
    void run();
}
