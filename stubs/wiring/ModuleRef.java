package wiring;

/** Firebase components' registrar reference (only its type is named). */
public final class ModuleRef {
}
