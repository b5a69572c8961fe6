// Stand-in for part of the B4A runtime (anywheresoftware.b4a.phone.PackageManagerWrapper): the installed packages.
// Written from this project's callers only.
package anywheresoftware.b4a.phone;

import android.content.pm.PackageInfo;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.util.ArrayList;

public class PackageManagerWrapper {
    /** The names of all installed packages. */
    public List GetInstalledPackages() {
        ArrayList<Object> names = new ArrayList<Object>();
        for (PackageInfo info : BA.applicationContext.getPackageManager().getInstalledPackages(0))
            names.add(info.packageName);
        return AbsObjectWrapper.ConvertToWrapper(new List(), names);
    }
}
