// What the data-binding compiler (which no Maven build runs) generates for the app: the mapper that
// DataBindingUtil starts from. It names the app module's mapper, which lists the mappers of the
// other modules (its collectDependencies); the mapper is loaded by name, the way the generated
// mapper loads a feature module's, so it is found once it is in the build. addMapper takes the
// module's package: it loads <package>.DataBinderMapperImpl.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // The splash module is the app's top module: its mapper lists the others.
        addMapper("com.zaldanor.android.picturexx.splash");
        // The splash module's layouts of other versions, which its mapper of this version does not name.
        addMapper(new com.zaldanor.android.picturexx.splash.databinding.EarlierVersionBinderMapper());
        addMapper("com.zaldanor.android.picturexx");
        addMapper("com.zaldanor.android.netpromoterscore");
        // The identify module's mapper lists the app module's mapper among its own dependencies.
        addMapper("com.zaldanor.android.picturexx.recognize");
        // A module whose mapper the ones above list (found here while they wait outside the build).
        addMapper("com.zaldanor.android.feedback");
        // The ad module (its native ad container), which no module mapper lists.
        addMapper("com.zaldanor.android.picturexx.ad");
        // The search and settings modules' mappers, which no other mapper lists.
        addMapper("com.zaldanor.android.picturexx.search");
        addMapper("com.zaldanor.android.picturexx.settings");
        // The guide page 51296A's mapper, which no other mapper lists.
        addMapper("com.zaldanor.android.guide.memo51296");
    }
}
