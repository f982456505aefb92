package modulestate;

import com.beldatix.vetmemoddx.secondlevelmodule.SecondLevelModuleEnum;

/** The module whose elements are listed: its family, id (code) and name, set by ThirdLevelLauncher. */
public final class ListedModule {
    public static SecondLevelModuleEnum parentModule;
    public static int moduleCode;
    public static String moduleName;

    private ListedModule() {
    }

    public static SecondLevelModuleEnum getParentModule() {
        return parentModule;
    }

    public static int getModuleCode() {
        return moduleCode;
    }

    public static String getModuleName() {
        return moduleName;
    }
}
