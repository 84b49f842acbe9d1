// Stand-in for AndroidAutoSize (me.jessyan:autosize), which no package registry serves: its R, as
// tools/res.sh gives every library package, with the resource types the app reads through it
// (the decompiler credited some of the app's own R references to this class).
package me.jessyan.autosize;

public final class R {
    public static final class anim extends com.dramelio.recopos.R.anim {}
    public static final class drawable extends com.dramelio.recopos.R.drawable {}
    public static final class id extends com.dramelio.recopos.R.id {}
    public static final class layout extends com.dramelio.recopos.R.layout {}
    public static final class string extends com.dramelio.recopos.R.string {}
}
