package clinique

/** The SigneCliniqueModules DAO under the name the module screen uses. */
typealias SigneCliniqueDao = signeclinique.SigneCliniqueModulesDao
