package commemoratif

/** The CommemoratifCliniqueModules DAO under the name the module screen uses. */
typealias CommemoratifDao = CommemoratifCliniqueModulesDao
