/*
 * Builds the list of base-package projects offered during guided installation from a preference
 * XML resource. The static projectList hands off to the Companion singleton. It creates a
 * PreferenceManager and inflates the resource with a null root, so a fresh top-level group comes
 * back. It then turns each direct child into an immutable value holding the child's title and
 * whether the project applies to the Lite and Dine software variants.
 */
package com.dramelio.recopos.mvvm.model.bean;

import com.dramelio.recopos.R;
import android.content.Context;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceGroupKt;
import androidx.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导安装，安装基础包项目
 */
public final class GuideApplyPacketProject {
    private final CharSequence projectName;
    private final boolean isSupportAtLite;
    private final boolean isSupportAtDine;

    /**
     * A null projectName throws here through the Kotlin null check, before any field is set.
     */
    public GuideApplyPacketProject(CharSequence projectName, boolean isSupportAtLite, boolean isSupportAtDine) {
        Intrinsics.checkNotNullParameter(projectName, "projectName");
        this.projectName = projectName;
        this.isSupportAtLite = isSupportAtLite;
        this.isSupportAtDine = isSupportAtDine;
    }

    public final CharSequence getProjectName() {
        return projectName;
    }

    public final boolean isSupportAtDine() {
        return isSupportAtDine;
    }

    public final boolean isSupportAtLite() {
        return isSupportAtLite;
    }

    public static final Companion Companion = new Companion();

    /**
     * Static entry point that gives the same result as calling Companion.projectList directly.
     */
    public static final List<GuideApplyPacketProject> projectList(Context context) {
        return Companion.projectList(context);
    }

    public static final class Companion {
        private Companion() {
        }

        public final List<GuideApplyPacketProject> projectList(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            PreferenceManager pm = new PreferenceManager(context);
            // preference XML resource listing the projects
            PreferenceGroup preference = pm.inflateFromResource(context, R.xml.guide_apply_packet_project, null);
            List<GuideApplyPacketProject> projectList = new ArrayList<>();
            // Only direct children are read, so a child that is itself a group becomes one project
            // under its own title and its children are skipped.
            int size = preference.getPreferenceCount();
            for (int i = 0; i < size; i++) {
                Intrinsics.checkNotNullExpressionValue(preference, "preference");
                Preference p = PreferenceGroupKt.get(preference, i);
                CharSequence projectName = p.getTitle();
                // A missing "Lite" or "Dine" extra defaults to true, so a preference with no
                // extras counts as supported by both variants.
                boolean supportLite = p.getExtras().getBoolean("Lite", true);
                boolean supportDine = p.getExtras().getBoolean("Dine", true);
                // A preference with no title throws here instead of producing a nameless project.
                Intrinsics.checkNotNullExpressionValue(projectName, "title");
                projectList.add(new GuideApplyPacketProject(projectName, supportLite, supportDine));
            }
            return projectList;
        }
    }

}
