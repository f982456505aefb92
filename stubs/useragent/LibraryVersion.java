package useragent;

/** Firebase's LibraryVersion component (only its type is named). */
public final class LibraryVersion {
}
