/*
 * Exercises DivRootComponent's builder and the ViewDependencies builder it hands out. The tests
 * expect build() to throw IllegalStateException when a required argument is absent and setters to
 * throw NullPointerException on null. They also expect no-argument getters of ViewDependencies to
 * return the same object on repeated calls, except for a listed set, and binding components built
 * from one ViewDependencies to share a div context but not a binding.
 */
package div.view.component;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import h.f.b.i.e1;
import h.f.b.i.i2.b0;
import h.f.b.i.v0;

@RunWith(RobolectricTestRunner.class)
public class DivRootComponentTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * skip 0 to 4 leaves out the matching one of the five setters (skip 2 omits viewUtils); any
     * other value, such as -1, sets all five.
     */
    private ViewDependencies.Builder viewBuilder(int skip) {
        ViewDependencies.Builder builder = DivRootComponent.builder().context(context).storage(new e1()).build().viewComponentBuilder();
        if (skip != 0) builder.contextThemeWrapper(new ContextThemeWrapper(context, android.R.style.Theme_Material_Light));
        if (skip != 1) builder.componentDependency(() -> true);
        if (skip != 2) builder.viewUtils(new v0());
        if (skip != 3) builder.divConfiguration(new h.f.b.i.y1.m.d());
        if (skip != 4) builder.themeResId(android.R.style.Theme_Material);
        return builder;
    }

    @Test
    public void buildersRefuseMissingArguments() {
        // Storage missing, then context missing, must each fail at build.
        assertThrows(IllegalStateException.class, () -> DivRootComponent.builder().storage(new e1()).build());
        assertThrows(IllegalStateException.class, () -> DivRootComponent.builder().context(context).build());
        assertThrows(NullPointerException.class, () -> DivRootComponent.builder().context(null));
        assertNotNull(DivRootComponent.builder().context(context).storage(new e1()).build().getStorage());
        // Each of the five view arguments is required on its own, so leaving out any single one
        // must fail.
        for (int skip = 0; skip < 5; skip++) {
            ViewDependencies.Builder builder = viewBuilder(skip);
            assertThrows(IllegalStateException.class, builder::build);
        }
        assertThrows(NullPointerException.class, () -> viewBuilder(-1).viewUtils(null));
        // A binding builder with no bindContext call must not build.
        assertThrows(IllegalStateException.class, () -> viewBuilder(-1).build().getBindingBuilder().build());
    }

    @Test
    public void viewComponentMemoizesItsBindingsButNotItsHelpers() throws Exception {
        ViewDependencies deps = viewBuilder(-1).build();
        assertTrue(deps.isDebugEnabled());
        List<String> fresh = Arrays.asList("getDivRenderer", "getImageCache", "getFontLoader", "getDivVariables",
                "getDivAssets", "createViewHelper", "getBindingBuilder");
        // Each public method with no parameters and not returning boolean is called twice; unless
        // listed in fresh, both calls must give the identical object.
        for (Method method : ViewDependencies.class.getMethods()) {
            if (method.getParameterCount() > 0 || method.getReturnType() == boolean.class) continue;
            Object first = method.invoke(deps);
            assertNotNull(method.getName(), first);
            if (!fresh.contains(method.getName())) assertSame(method.getName(), first, method.invoke(deps));
        }
        // The listed helpers are not cached: createViewHelper must give a new object on every
        // call.
        assertNotSame(deps.createViewHelper(), deps.createViewHelper());
    }

    @Test
    public void bindingComponentsShareTheirViewsDivContext() {
        ViewDependencies deps = viewBuilder(-1).build();
        m one = deps.getBindingBuilder().bindContext(new b0()).build();
        m two = deps.getBindingBuilder().bindContext(new b0()).build();
        // The div context is scoped to one ViewDependencies: shared by its bindings, yet different
        // for a separately built ViewDependencies.
        assertSame(one.getDivContext(), two.getDivContext());
        assertNotSame(one.getDivBinding(), two.getDivBinding());
        assertNotSame(one.getDivContext(), viewBuilder(-1).build().getBindingBuilder().bindContext(new b0()).build().getDivContext());
    }
}
