/*
 * Declares what a per-view object graph exposes and the builder that creates one; the builder
 * needs all five inputs set before build.
 */
package div.view.component;

import android.renderscript.RenderScript;
import android.view.ContextThemeWrapper;

import h.f.b.i.b1;
import h.f.b.i.e2.c;
import h.f.b.i.f2.b;
import h.f.b.i.i2.f0;
import h.f.b.i.i2.y0;
import h.f.b.i.i2.z;
import h.f.b.i.l1;
import h.f.b.i.v0;
import div.view.component.m;
import h.f.b.i.w0;

import javax.inject.Named;

public interface ViewDependencies {
    boolean isDebugEnabled();

    h.f.b.i.c2.f_2 getViewDependency();

    v0 getViewUtils();

    z getTemplateStore();

    b getStateHolder();

    c getDivRenderer();

    h.f.b.i.q getImageCache();

    h.f.b.i.w1.d getFontLoader();

    w0 createViewHelper();

    RenderScript getRenderScript();

    h.f.b.i.e2.d getRenderScriptCache();

    b1 getDivVariables();

    h.f.b.i.c2.c getDivAssets();

    l1 getDivActions();

    h.f.b.l.z.a getPixelProvider();

    com.yandex.div.core.view2.divs.m getDivBinder();

    h.f.b.i.y1.i_2 getVariableController();

    f0 getViewCreator();

    /**
     * Each call starts a separate binding-level graph tied to one bind context.
     */
    m.a getBindingBuilder();

    y0 getDivViewState();

    h.f.b.i.g2.e getTooltipController();

    interface Builder {
        Builder contextThemeWrapper(ContextThemeWrapper contextThemeWrapper);

        Builder componentDependency(h.f.b.i.s componentDependency);

        Builder viewUtils(v0 viewUtils);

        Builder divConfiguration(h.f.b.i.y1.m.d divConfiguration);

        /**
         * The theme qualifier tags this int so it binds apart from any other int in the graph.
         */
        Builder themeResId(@Named("theme") int themeResId);

        ViewDependencies build();
    }
}
