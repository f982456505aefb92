package app.dao;

import app.clinique.data.SigneCliniqueRepository;
import app.data.LocalRepository;

/** Link repositories made on first use and shared afterwards. */
public final class DaoLocator {
    public static LocalRepository commemoratifCliniqueLinkRepository;
    public static SigneCliniqueRepository signeCliniqueModuleLinkRepository;
    public static LocalRepository resultatLaboratoireLinkRepository;

    private DaoLocator() {
    }
}
