/*
 * Builds and hands out the object graph used for rendering views, at three nested levels. A root
 * level is built from a Context and an e1 storage. A view level is built from the root with a
 * themed context, a component dependency, view utils, a configuration and a theme id. A binding
 * level is built from a view with a bind context. Each level's constructor runs initialize, which
 * chains providers so each binding can pull what it depends on, and DoubleCheck-wrapped providers
 * hold one instance per level object. Lower levels read providers held by the levels above, so
 * callers must go builder(), then viewComponentBuilder, then getBindingBuilder.
 */
package div.view.component;

import android.content.Context;
import android.renderscript.RenderScript;
import android.view.ContextThemeWrapper;

import com.yandex.div.core.view2.divs.a0;
import com.yandex.div.core.view2.divs.b0;
import com.yandex.div.core.view2.divs.b1;
import com.yandex.div.core.view2.divs.c1;
import com.yandex.div.core.view2.divs.d1;
import com.yandex.div.core.view2.divs.e0;
import com.yandex.div.core.view2.divs.g0;
import com.yandex.div.core.view2.divs.n0;
import com.yandex.div.core.view2.divs.p0;
import com.yandex.div.core.view2.divs.r0;
import com.yandex.div.core.view2.divs.u0;
import com.yandex.div.core.view2.divs.x0;
import com.yandex.div.core.view2.divs.z0;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import h.f.b.i.a1;
import h.f.b.i.e1;
import h.f.b.i.f1;
import h.f.b.i.g1;
import h.f.b.i.h0;
import h.f.b.i.h1;
import h.f.b.i.i1;
import h.f.b.i.i2.c0;
import h.f.b.i.i2.d0;
import h.f.b.i.i2.f0;
import h.f.b.i.i2.i0;
import h.f.b.i.i2.j0;
import h.f.b.i.i2.k0;
import h.f.b.i.i2.o0;
import h.f.b.i.i2.q0;
import h.f.b.i.i2.s0;
import h.f.b.i.i2.w0;
import h.f.b.i.i2.y0;
import h.f.b.i.i2.z;
import h.f.b.i.j1;
import h.f.b.i.k1;
import h.f.b.i.l0;
import h.f.b.i.l1;
import h.f.b.i.m0;
import h.f.b.i.n1;
import h.f.b.i.s1;
import h.f.b.i.t0;
import h.f.b.i.v0;
import div.view.component.g_2;
import div.view.component.h_2;
import div.view.component.i_2;
import div.view.component.j_2;
import div.view.component.k_2;
import div.view.component.l_2;
import div.view.component.m;
import div.view.component.o;
import div.view.component.r;
import div.view.component.s;
import div.view.component.u;
import div.view.component.v;
import div.view.component.x;
import div.view.component.y;

import java.util.List;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

/**
 * Root of the graph; the constructor is private, so builder() is the only way to create one.
 */
public final class DivRootComponent implements s {
    /**
     * Refers to this instance so the view builder can be handed the root that owns the shared
     * providers.
     */
    private final DivRootComponent selfComponent = this;
    /**
     * Kept after initialize so getStorage can derive its result from it on each call.
     */
    private final e1 dependencies;
    /**
     * Provider fields are assigned once, in initialize, and afterwards only read, both here and by
     * view and binding levels through their rootComponent field.
     */
    private Provider<Context> contextProvider;
    private Provider<h.f.a.a.c> configProvider;
    private Provider<h.f.a.a.e> viewProviderA;
    private Provider<h.f.b.l.u> storeProvider;
    private Provider<h.f.b.l.r> repositoryProvider;
    private Provider<h.f.b.l.p> clockProvider;
    private Provider<h.f.b.l.z.b> cacheProvider;
    private Provider<ExecutorService> executorProvider;
    private Provider<h.f.b.l.i_2> loaderProvider;
    private Provider<h.f.b.l.e> fontProvider;
    private Provider<h.f.b.m.n.f_2> dataProvider;

    public static Builder builder() {
        return new RootComponentBuilder();
    }

    /**
     * Order matters: each factory receives the provider objects passed to it at call time, so a
     * field must be assigned before a later line passes it, or the factory would be handed null.
     * For example, cacheProvider takes repositoryProvider, storeProvider and clockProvider, all
     * set on the lines above it.
     */
    private void initialize(e1 storage, Context context) {
        contextProvider = InstanceFactory.create(context);
        // Not wrapped in DoubleCheck, so this level adds no caching and each get goes to whatever
        // k1.a returned.
        configProvider = k1.a(storage);
        // DoubleCheck memoizes the first result for the life of this root, so every view level
        // built from it reads the same object.
        viewProviderA = DoubleCheck.provider(x.a(contextProvider, configProvider));
        storeProvider = DoubleCheck.provider(j1.a(storage));
        // Like configProvider and executorProvider, left without DoubleCheck at this level.
        repositoryProvider = h1.a(storage);
        clockProvider = DoubleCheck.provider(h.f.b.l.q.a());
        // Left unscoped here; the loader on the next lines takes it, and each view's pixelProvider
        // reads it through rootComponent.
        cacheProvider = v.a(repositoryProvider, storeProvider, clockProvider);
        executorProvider = g1.a(storage);
        loaderProvider = DoubleCheck.provider(u.a(repositoryProvider, cacheProvider, executorProvider));
        fontProvider = DoubleCheck.provider(f1.b(storage));
        // Read by every view level's dataHolderProvider, so this one memoized object is shared
        // across all views of the root.
        dataProvider = DoubleCheck.provider(y.a(fontProvider));
    }

    /**
     * Recomputed through i1.a on every call rather than held in a provider.
     */
    @Override
    public h.f.b.l.t getStorage() {
        return i1.a(dependencies);
    }

    /**
     * Passes this root so the view level can reach dataProvider, viewProviderA, executorProvider
     * and cacheProvider, which it reads during its own initialize.
     */
    @Override
    public ViewDependencies.Builder viewComponentBuilder() {
        return new ViewComponentBuilder(selfComponent);
    }

    /**
     * Reached only from RootComponentBuilder.build, which has already checked both arguments.
     */
    private DivRootComponent(e1 dependencies, Context context) {
        this.dependencies = dependencies;
        initialize(dependencies, context);
    }

    /**
     * Collects the two required inputs; the setters throw NullPointerException on null at once,
     * and build throws IllegalStateException if either was never set.
     */
    private static final class RootComponentBuilder implements Builder {
        private Context context;
        private e1 storage;

        /**
         * Each call builds a fresh root with its own memoized providers, so two roots share no
         * instances.
         */
        @Override
        public s build() {
            Preconditions.checkBuilderRequirement(context, Context.class);
            Preconditions.checkBuilderRequirement(storage, e1.class);
            return new DivRootComponent(storage, context);
        }

        @Override
        public RootComponentBuilder context(Context context) {
            this.context = Preconditions.checkNotNull(context);
            return this;
        }

        @Override
        public RootComponentBuilder storage(e1 storage) {
            this.storage = Preconditions.checkNotNull(storage);
            return this;
        }
    }

    /**
     * Per-view level, created once per ViewComponentBuilder.build and holding one instance of each
     * DoubleCheck binding for that view.
     */
    private static final class ViewComponentImpl implements ViewDependencies {
        /**
         * Self reference passed to BindingComponentBuilder so binding levels can read this view's
         * providers.
         */
        private final ViewComponentImpl viewComponent = this;
        private final DivRootComponent rootComponent;
        /**
         * Source of many bindings below: initialize wraps accessors of it in providers, and
         * several getters call static helpers on it directly on each call.
         */
        private final h.f.b.i.s componentDependency;
        private final h.f.b.i.y1.m.d divConfiguration;
        private final v0 viewUtils;
        private Provider<ContextThemeWrapper> contextThemeWrapperProvider;
        private Provider<Integer> themeResIdProvider;
        private Provider<Boolean> debugFlagProvider;
        private Provider<Context> contextProvider;
        private Provider<Boolean> cacheEnabledProvider;
        private Provider<Boolean> hasLoaderProvider;
        private Provider<h.f.b.m.n.i_2.b> loaderProvider;
        private Provider<h.f.b.m.n.i_2> loaderBuilderProvider;
        private Provider<h.f.b.m.n.h_2> dataHolderProvider;
        private Provider<q0> divCallbackProvider;
        private Provider<s0> divImageProvider;
        private Provider<h.f.b.i.b2.e> divItemHolderProvider;
        private Provider<com.yandex.div.core.view2.divs.q> divFlowProvider;
        private Provider<z> templateStoreProvider;
        private Provider<n1> divVariablesProvider;
        private Provider<h.f.b.i.q> divDataProvider;
        private Provider<s1> divTemplateProvider;
        private Provider<h.f.b.i.r> divTypesProvider;
        private Provider<Boolean> hasStylesProvider;
        private Provider<Boolean> hasTransitionsProvider;
        private Provider<com.yandex.div.core.view2.divs.k_2> divRelativeProvider;
        private Provider<w0> stateSourceProvider;
        private Provider<y0> divViewStateProvider;
        private Provider<i0> itemHolderHelperProvider;
        private Provider<h.f.b.i.y0> divTypeProvider;
        private Provider<List<? extends h.f.b.i.z1.d>> divItemsProvider;
        private Provider<h.f.b.i.z1.a> viewAdapterProvider;
        private Provider<l1> divActionsProvider;
        private Provider<h.f.b.i.g2.e> tooltipControllerProvider;
        private Provider<Boolean> hasVisibilityProvider;
        private Provider<Boolean> hasClickProvider;
        private Provider<Boolean> hasLongClickProvider;
        private Provider<com.yandex.div.core.view2.divs.m> divBinderProvider;
        private Provider<com.yandex.div.core.view2.divs.y> divViewProvider;
        private Provider<c0> divStateProvider;
        private Provider<com.yandex.div.core.view2.divs.s> divRendererProvider;
        private Provider<h.f.b.i.a2.b> imageCacheProvider;
        private Provider<h.f.b.i.a2.b> fontCacheProvider;
        private Provider<o0> divBackgroundProvider;
        private Provider<Boolean> hasFocusProvider;
        private Provider<x0> divPagerProvider;
        private Provider<h.f.b.i.w1.f_2> divScrollProvider;
        private Provider<h.f.b.i.w1.i_2> divTransitionProvider;
        private Provider<f0> viewCreatorProvider;
        private Provider<h.f.b.i.i2.k1.h_2> variableProvider;
        private Provider<com.yandex.div.core.view2.divs.u> divIndicatorProvider;
        private Provider<p0> divTabsProvider;
        private Provider<h.f.b.i.o> divStateChangeProvider;
        private Provider<k0> divSeparatorProvider;
        private Provider<e0> divSliderProvider;
        private Provider<a0> divSwitchProvider;
        private Provider<com.yandex.div.core.view2.divs.c0> divSelectProvider;
        private Provider<com.yandex.div.core.view2.divs.gallery.a> divGalleryProvider;
        private Provider<c1> divMenuProvider;
        private Provider<com.yandex.div.core.view2.divs.k0> divInputProvider;
        private Provider<h.f.b.m.o.v.v> divTextAreaProvider;
        private Provider<com.yandex.div.core.view2.divs.h1.j_2> divCustomProvider;
        private Provider<h.f.b.o.a> divCustomHandlerProvider;
        private Provider<h.f.b.i.e2.l_2> divGridProvider;
        private Provider<u0> divContainerProvider;
        private Provider<a1> divFrameProvider;
        private Provider<com.yandex.div.core.view2.divs.w> divVideoProvider;
        private Provider<g0> divLayoutProvider;
        private Provider<h.f.b.i.y1.m.d> divConfigurationProvider;
        private Provider<h.f.b.i.y1.i_2> viewStateProvider;
        private Provider<h.f.b.i.y1.m.e> viewStateHolderProvider;
        private Provider<Boolean> hasTooltipsProvider;
        private Provider<r0> divSeparatorsProvider;
        private Provider<h.f.b.i.y1.m.g_2> divStateHolderProvider;
        private Provider<com.yandex.div.core.view2.divs.i0> divLinearProvider;
        private Provider<n0> divWrapProvider;
        private Provider<z0> divGridViewProvider;
        private Provider<h.f.b.i.f2.b> stateHolderProvider;
        private Provider<h.f.b.i.c2.f_2> viewDependencyProvider;
        private Provider<h.f.b.i.e2.d> renderScriptCacheProvider;
        private Provider<h.f.b.l.z.a> pixelProvider;
        private Provider<RenderScript> renderScriptProvider;
        private Provider<Boolean> hasRenderScriptProvider;

        /**
         * Same ordering rule as the root's initialize: each provider passed as an argument must
         * already be assigned. templateStoreProvider and viewCreatorProvider are needed before
         * they can be built, because what builds them depends on bindings that take them. So they
         * start as empty DelegateFactory placeholders and are filled near the end; a get on either
         * before setDelegate runs throws IllegalStateException.
         */
        private void initialize(h.f.b.i.s componentDependency, ContextThemeWrapper contextThemeWrapper, Integer themeResId, v0 viewUtils, h.f.b.i.y1.m.d divConfiguration) {
            contextThemeWrapperProvider = InstanceFactory.create(contextThemeWrapper);
            themeResIdProvider = InstanceFactory.create(themeResId);
            debugFlagProvider = h.f.b.i.q0.a(componentDependency);
            // Built from the theme wrapper, theme id and debug flag assigned just above;
            // DoubleCheck keeps one result per view.
            contextProvider = DoubleCheck.provider(j_2.a(contextThemeWrapperProvider, themeResIdProvider, debugFlagProvider));
            cacheEnabledProvider = h.f.b.i.s0.a(componentDependency);
            hasLoaderProvider = t0.a(componentDependency);
            loaderProvider = h.f.b.i.k0.a(componentDependency);
            loaderBuilderProvider = DoubleCheck.provider(l_2.a(hasLoaderProvider, loaderProvider));
            // Depends on the root's dataProvider, so every view of one root feeds its data holder
            // from the same shared object.
            dataHolderProvider = DoubleCheck.provider(k_2.a(cacheEnabledProvider, loaderBuilderProvider, rootComponent.dataProvider));
            divCallbackProvider = DoubleCheck.provider(h.f.b.i.i2.r0.a());
            divImageProvider = DoubleCheck.provider(h.f.b.i.i2.t0.a(contextProvider, dataHolderProvider, divCallbackProvider));
            divItemHolderProvider = h0.a(componentDependency);
            divFlowProvider = DoubleCheck.provider(com.yandex.div.core.view2.divs.r.a(divItemHolderProvider));
            // Placeholder: tooltipControllerProvider and divTransitionProvider receive it before
            // it has a delegate. It gets one only after viewCreatorProvider is wired, since the
            // factory that builds it takes the view creator.
            templateStoreProvider = new DelegateFactory<>();
            divVariablesProvider = h.f.b.i.i0.a(componentDependency);
            divDataProvider = h.f.b.i.x.a(componentDependency);
            divTemplateProvider = h.f.b.i.f0.a(componentDependency);
            divTypesProvider = h.f.b.i.t.a(componentDependency);
            hasStylesProvider = h.f.b.i.r0.a(componentDependency);
            hasTransitionsProvider = h.f.b.i.u0.a(componentDependency);
            // Reads the root's viewProviderA, so this per-view object depends on one instance
            // shared across views.
            divRelativeProvider = DoubleCheck.provider(com.yandex.div.core.view2.divs.l_2.a(rootComponent.viewProviderA, hasStylesProvider, hasTransitionsProvider));
            stateSourceProvider = DoubleCheck.provider(h.f.b.i.i2.x0.a(divDataProvider, divTemplateProvider, divTypesProvider, divRelativeProvider));
            // The h.f.b.i.i2.g1.a() factory is passed straight in, with no DoubleCheck around it.
            divViewStateProvider = DoubleCheck.provider(h.f.b.i.i2.z0.a(h.f.b.i.i2.g1.a(), stateSourceProvider));
            itemHolderHelperProvider = DoubleCheck.provider(j0.a(divItemHolderProvider));
            divTypeProvider = h.f.b.i.y.a(componentDependency);
            divItemsProvider = h.f.b.i.g0.a(componentDependency);
            viewAdapterProvider = DoubleCheck.provider(h.f.b.i.z1.b.a(divItemsProvider));
            divActionsProvider = DoubleCheck.provider(g_2.a(itemHolderHelperProvider, divTypeProvider, viewAdapterProvider));
            // Takes templateStoreProvider while it is still empty. That works only because no get
            // is made during initialize, and by the time one is made the delegate is set.
            tooltipControllerProvider = DoubleCheck.provider(h.f.b.i.g2.g_2.a(templateStoreProvider, divVariablesProvider, divViewStateProvider, divActionsProvider));
            hasVisibilityProvider = h.f.b.i.o0.a(componentDependency);
            hasClickProvider = m0.a(componentDependency);
            hasLongClickProvider = l0.a(componentDependency);
            divBinderProvider = DoubleCheck.provider(com.yandex.div.core.view2.divs.p.a(divTypesProvider, divDataProvider, divRelativeProvider, hasVisibilityProvider, hasClickProvider, hasLongClickProvider));
            divViewProvider = DoubleCheck.provider(com.yandex.div.core.view2.divs.z.a(divBinderProvider));
            divStateProvider = DoubleCheck.provider(d0.a(hasLongClickProvider));
            // Most of the remaining view bindings take this renderer, so it must be assigned
            // before the pager, indicator, tabs, slider and the rest.
            divRendererProvider = DoubleCheck.provider(com.yandex.div.core.view2.divs.t.a(divFlowProvider, tooltipControllerProvider, viewAdapterProvider, divViewProvider, divStateProvider));
            imageCacheProvider = h.f.b.i.j0.a(componentDependency);
            fontCacheProvider = h.f.b.i.v.a(componentDependency);
            divBackgroundProvider = DoubleCheck.provider(h.f.b.i.i2.p0.a(imageCacheProvider, fontCacheProvider));
            hasFocusProvider = h.f.b.i.n0.a(componentDependency);
            divPagerProvider = DoubleCheck.provider(com.yandex.div.core.view2.divs.y0.a(divRendererProvider, divBackgroundProvider, divItemHolderProvider, hasFocusProvider));
            divScrollProvider = DoubleCheck.provider(h.f.b.i.w1.g_2.a());
            divTransitionProvider = DoubleCheck.provider(h.f.b.i.w1.j_2.a(divScrollProvider, templateStoreProvider));
            // Second placeholder. The indicator, select, gallery, input and container providers
            // below take it before it has a delegate, and the view creator built later takes those
            // same providers, which is the cycle the placeholder breaks.
            viewCreatorProvider = new DelegateFactory<>();
            variableProvider = DoubleCheck.provider(h.f.b.i.i2.k1.i_2.a());
            divIndicatorProvider = DoubleCheck.provider(com.yandex.div.core.view2.divs.v.a(divRendererProvider, divImageProvider, divTransitionProvider, divScrollProvider, viewCreatorProvider, variableProvider));
            divTabsProvider = DoubleCheck.provider(com.yandex.div.core.view2.divs.q0.a(divRendererProvider));
            divStateChangeProvider = h.f.b.i.w.a(componentDependency);
            divSeparatorProvider = DoubleCheck.provider(h.f.b.i.i2.l0.a(divStateChangeProvider, rootComponent.executorProvider));
            divSliderProvider = DoubleCheck.provider(com.yandex.div.core.view2.divs.f0.a(divRendererProvider, divItemHolderProvider, divSeparatorProvider, variableProvider));
            divSwitchProvider = DoubleCheck.provider(b0.a(divRendererProvider, divItemHolderProvider, divSeparatorProvider, variableProvider));
            divSelectProvider = DoubleCheck.provider(com.yandex.div.core.view2.divs.d0.a(divRendererProvider, divTransitionProvider, divScrollProvider, viewCreatorProvider));
            divGalleryProvider = DoubleCheck.provider(com.yandex.div.core.view2.divs.gallery.b.a(divRendererProvider, divImageProvider, viewCreatorProvider, divScrollProvider));
            divMenuProvider = DoubleCheck.provider(d1.a());
            divInputProvider = DoubleCheck.provider(com.yandex.div.core.view2.divs.l0.a(divRendererProvider, divImageProvider, viewCreatorProvider, divScrollProvider, divBinderProvider, divMenuProvider));
            divTextAreaProvider = DoubleCheck.provider(i_2.a(imageCacheProvider));
            divCustomProvider = DoubleCheck.provider(com.yandex.div.core.view2.divs.h1.l_2.a(divRendererProvider, divImageProvider, dataHolderProvider, divTextAreaProvider, divBinderProvider, divDataProvider, divViewStateProvider, divScrollProvider, contextProvider));
            divCustomHandlerProvider = h.f.b.i.d0.a(componentDependency);
            divGridProvider = DoubleCheck.provider(h.f.b.i.e2.m.a());
            divContainerProvider = DoubleCheck.provider(com.yandex.div.core.view2.divs.w0.a(divRendererProvider, divImageProvider, viewCreatorProvider, divCustomHandlerProvider, divGridProvider, divBinderProvider, divTransitionProvider, divScrollProvider, divDataProvider, divViewStateProvider, variableProvider));
            // Comes straight from componentDependency without a DoubleCheck wrapper.
            divFrameProvider = h.f.b.i.z.a(componentDependency);
            // Unlike most neighbours, not wrapped in DoubleCheck; the same holds for
            // divLayoutProvider and divSeparatorsProvider, so nothing is cached for them at this
            // level.
            divVideoProvider = com.yandex.div.core.view2.divs.x.a(divRendererProvider, divFrameProvider, divTypeProvider, viewAdapterProvider);
            divLayoutProvider = com.yandex.div.core.view2.divs.h0.a(divRendererProvider, divMenuProvider);
            // Wraps the configuration given to the builder so viewStateProvider can take it as a
            // provider.
            divConfigurationProvider = InstanceFactory.create(divConfiguration);
            viewStateProvider = DoubleCheck.provider(h.f.b.i.y1.k_2.a(divConfigurationProvider, divTypesProvider, variableProvider, divDataProvider));
            viewStateHolderProvider = DoubleCheck.provider(h.f.b.i.y1.m.f_2.a(variableProvider, viewStateProvider));
            hasTooltipsProvider = h.f.b.i.u.a(componentDependency);
            divSeparatorsProvider = com.yandex.div.core.view2.divs.t0.a(divRendererProvider, divDataProvider, imageCacheProvider, viewStateHolderProvider, variableProvider, hasTooltipsProvider);
            divStateHolderProvider = DoubleCheck.provider(h.f.b.i.y1.m.h_2.a(variableProvider, viewStateProvider));
            divLinearProvider = DoubleCheck.provider(com.yandex.div.core.view2.divs.j0.a(divRendererProvider, divBackgroundProvider, divStateHolderProvider, variableProvider));
            divWrapProvider = DoubleCheck.provider(com.yandex.div.core.view2.divs.o0.a(divRendererProvider, divBackgroundProvider, divStateHolderProvider, variableProvider));
            divGridViewProvider = DoubleCheck.provider(b1.a(divRendererProvider, viewStateHolderProvider, divTypesProvider));
            // The delegate factories created above are only wired up once every binding they depend on exists.
            DelegateFactory.setDelegate(viewCreatorProvider, DoubleCheck.provider(h.f.b.i.i2.g0.a(divCallbackProvider, divPagerProvider, divIndicatorProvider, divTabsProvider, divSliderProvider, divSwitchProvider, divSelectProvider, divGalleryProvider, divInputProvider, divCustomProvider, divContainerProvider, divVideoProvider, divLayoutProvider, divSeparatorsProvider, divLinearProvider, divWrapProvider, divGridViewProvider, viewAdapterProvider, divMenuProvider)));
            // Must follow the viewCreatorProvider delegate, since this factory takes
            // viewCreatorProvider; after this line, get on either placeholder resolves.
            DelegateFactory.setDelegate(templateStoreProvider, DoubleCheck.provider(h.f.b.i.i2.a0.a(divImageProvider, viewCreatorProvider)));
            stateHolderProvider = DoubleCheck.provider(h.f.b.i.f2.c.a(divTypesProvider, variableProvider));
            viewDependencyProvider = DoubleCheck.provider(h.f.b.i.c2.g_2.a());
            renderScriptCacheProvider = DoubleCheck.provider(h.f.b.i.e2.e.a(divCustomHandlerProvider, divGridProvider));
            // Reads the root's unscoped cacheProvider; DoubleCheck here means one pixel provider
            // per view once first requested.
            pixelProvider = DoubleCheck.provider(r.a(rootComponent.cacheProvider));
            // Built from the themed context wrapper given to the builder; one RenderScript per
            // view, created on first get.
            renderScriptProvider = DoubleCheck.provider(h_2.a((Provider) contextThemeWrapperProvider));
            // Read by each binding level's divEventHandlerProvider.
            hasRenderScriptProvider = h.f.b.i.p0.a(componentDependency);
        }

        /**
         * Asks the component dependency on every call; nothing is cached.
         */
        @Override
        public boolean isDebugEnabled() {
            return componentDependency.u();
        }

        @Override
        public h.f.b.i.c2.f_2 getViewDependency() {
            return viewDependencyProvider.get();
        }

        @Override
        public v0 getViewUtils() {
            return viewUtils;
        }

        @Override
        public z getTemplateStore() {
            return templateStoreProvider.get();
        }

        @Override
        public h.f.b.i.f2.b getStateHolder() {
            return stateHolderProvider.get();
        }

        /**
         * Like getImageCache, getFontLoader, getDivVariables and getDivAssets, this calls a static
         * helper on componentDependency each time instead of going through a memoized provider of
         * this view.
         */
        @Override
        public h.f.b.i.e2.c getDivRenderer() {
            return h.f.b.i.e0.a(componentDependency);
        }

        @Override
        public h.f.b.i.q getImageCache() {
            return h.f.b.i.x.c(componentDependency);
        }

        @Override
        public h.f.b.i.w1.d getFontLoader() {
            return h.f.b.i.b0.a(componentDependency);
        }

        /**
         * Returns a new helper on every call; no instance is kept.
         */
        @Override
        public h.f.b.i.w0 createViewHelper() {
            return new h.f.b.i.w0();
        }

        @Override
        public RenderScript getRenderScript() {
            return renderScriptProvider.get();
        }

        @Override
        public h.f.b.i.e2.d getRenderScriptCache() {
            return renderScriptCacheProvider.get();
        }

        @Override
        public h.f.b.i.b1 getDivVariables() {
            return h.f.b.i.a0.a(componentDependency);
        }

        @Override
        public h.f.b.i.c2.c getDivAssets() {
            return h.f.b.i.c0.a(componentDependency);
        }

        @Override
        public l1 getDivActions() {
            return divActionsProvider.get();
        }

        @Override
        public h.f.b.l.z.a getPixelProvider() {
            return pixelProvider.get();
        }

        @Override
        public com.yandex.div.core.view2.divs.m getDivBinder() {
            return divBinderProvider.get();
        }

        /**
         * Returns the memoized view-state object, the same one viewStateHolderProvider and
         * divStateHolderProvider were built from.
         */
        @Override
        public h.f.b.i.y1.i_2 getVariableController() {
            return viewStateProvider.get();
        }

        /**
         * Resolves through the delegate set near the end of initialize, so it works on any fully
         * constructed view level.
         */
        @Override
        public f0 getViewCreator() {
            return viewCreatorProvider.get();
        }

        /**
         * Each call returns a new builder, and every binding level it builds gets its own caches
         * while sharing this view's providers.
         */
        @Override
        public m.a getBindingBuilder() {
            return new BindingComponentBuilder(rootComponent, viewComponent);
        }

        @Override
        public y0 getDivViewState() {
            return divViewStateProvider.get();
        }

        @Override
        public h.f.b.i.g2.e getTooltipController() {
            return tooltipControllerProvider.get();
        }

        /**
         * Fields are assigned before initialize runs, because initialize reads rootComponent's
         * providers.
         */
        private ViewComponentImpl(DivRootComponent rootComponent, h.f.b.i.s componentDependency, ContextThemeWrapper contextThemeWrapper, Integer themeResId, v0 viewUtils, h.f.b.i.y1.m.d divConfiguration) {
            this.rootComponent = rootComponent;
            this.componentDependency = componentDependency;
            this.divConfiguration = divConfiguration;
            this.viewUtils = viewUtils;
            initialize(componentDependency, contextThemeWrapper, themeResId, viewUtils, divConfiguration);
        }
    }

    /**
     * All five inputs are required; build checks them in the listed order and throws
     * IllegalStateException for the first one not set.
     */
    private static final class ViewComponentBuilder implements ViewDependencies.Builder {
        private final DivRootComponent rootComponent;
        private ContextThemeWrapper contextThemeWrapper;
        private h.f.b.i.s componentDependency;
        private v0 viewUtils;
        private h.f.b.i.y1.m.d divConfiguration;
        private Integer themeResId;

        @Override
        public ViewDependencies build() {
            Preconditions.checkBuilderRequirement(contextThemeWrapper, ContextThemeWrapper.class);
            Preconditions.checkBuilderRequirement(componentDependency, h.f.b.i.s.class);
            Preconditions.checkBuilderRequirement(themeResId, Integer.class);
            Preconditions.checkBuilderRequirement(viewUtils, v0.class);
            Preconditions.checkBuilderRequirement(divConfiguration, h.f.b.i.y1.m.d.class);
            return new ViewComponentImpl(rootComponent, componentDependency, contextThemeWrapper, themeResId, viewUtils, divConfiguration);
        }

        @Override
        public ViewComponentBuilder contextThemeWrapper(ContextThemeWrapper contextThemeWrapper) {
            this.contextThemeWrapper = Preconditions.checkNotNull(contextThemeWrapper);
            return this;
        }

        @Override
        public ViewComponentBuilder componentDependency(h.f.b.i.s componentDependency) {
            this.componentDependency = Preconditions.checkNotNull(componentDependency);
            return this;
        }

        @Override
        public ViewComponentBuilder viewUtils(v0 viewUtils) {
            this.viewUtils = Preconditions.checkNotNull(viewUtils);
            return this;
        }

        @Override
        public ViewComponentBuilder divConfiguration(h.f.b.i.y1.m.d divConfiguration) {
            this.divConfiguration = Preconditions.checkNotNull(divConfiguration);
            return this;
        }

        /**
         * The int is boxed before the null check, so the check can't fail; what matters is that
         * build then sees a non-null Integer.
         */
        @Override
        public ViewComponentBuilder themeResId(int themeResId) {
            this.themeResId = Preconditions.checkNotNull(themeResId);
            return this;
        }

        /**
         * Created only by DivRootComponent.viewComponentBuilder, which passes its own root.
         */
        private ViewComponentBuilder(DivRootComponent rootComponent) {
            this.rootComponent = rootComponent;
        }
    }

    /**
     * Per-bind level: each instance keeps its own caches, binders and loaders tied to one bind
     * context, while reading shared providers from its view level.
     */
    private static final class BindingComponentImpl implements m {
        private final BindingComponentImpl bindingComponent = this;
        private final DivRootComponent rootComponent;
        private final ViewComponentImpl viewComponent;
        private Provider<h.f.b.i.i2.u0> divViewCacheProvider;
        private Provider<h.f.b.i.i2.b0> bindContextProvider;
        private Provider<h.f.b.i.i2.m0> divStateCacheProvider;
        private Provider<h.f.b.i.i2.n1.a> divImageLoaderProvider;
        private Provider<h.f.b.i.i2.n1.c> divImageCacheProvider;
        private Provider<com.yandex.div.core.view2.divs.i1.z> divBinder2Provider;
        private Provider<h.f.b.i.i2.n1.f_2> divFontLoaderProvider;
        private Provider<h.f.b.i.i2.d1> divTypefaceProvider;
        private Provider<h.f.b.i.i2.k1.m> divBindingProvider;
        private Provider<h.f.b.i.i2.n1.e> divEventHandlerProvider;

        /**
         * Same ordering rule: divStateCacheProvider needs divViewCacheProvider first, and
         * bindContextProvider must exist before the binder, image and font providers take it.
         */
        private void initialize(h.f.b.i.i2.b0 bindContext) {
            divViewCacheProvider = DoubleCheck.provider(h.f.b.i.i2.v0.a());
            // Uses the view level's theme wrapper provider, so all bindings of one view build on
            // the same themed context.
            divStateCacheProvider = DoubleCheck.provider(h.f.b.i.i2.n0.a(viewComponent.contextThemeWrapperProvider, divViewCacheProvider));
            bindContextProvider = InstanceFactory.create(bindContext);
            divBinder2Provider = DoubleCheck.provider(com.yandex.div.core.view2.divs.i1.a0.a(bindContextProvider, viewComponent.divTypeProvider, viewComponent.viewAdapterProvider));
            // Takes the view's viewCreatorProvider, whose delegate was already set when the view
            // level finished initialize.
            divImageLoaderProvider = DoubleCheck.provider(h.f.b.i.i2.n1.b.a(bindContextProvider, viewComponent.viewCreatorProvider));
            divImageCacheProvider = DoubleCheck.provider(h.f.b.i.i2.n1.d.a(bindContextProvider, viewComponent.viewCreatorProvider));
            // Combines the view's hasRenderScriptProvider with this binding's two image providers.
            divEventHandlerProvider = DoubleCheck.provider(o.a(viewComponent.hasRenderScriptProvider, divImageLoaderProvider, divImageCacheProvider));
            divFontLoaderProvider = DoubleCheck.provider(h.f.b.i.i2.n1.g_2.a(bindContextProvider));
            divTypefaceProvider = DoubleCheck.provider(h.f.b.i.i2.e1.a());
            // The typeface object is one per binding level, but variableProvider and
            // hasTooltipsProvider belong to the view, so all bindings of a view share them.
            divBindingProvider = DoubleCheck.provider(h.f.b.i.i2.k1.o.a(viewComponent.variableProvider, viewComponent.hasTooltipsProvider, divTypefaceProvider));
        }

        @Override
        public h.f.b.i.i2.k1.m getDivBinding() {
            return divBindingProvider.get();
        }

        @Override
        public h.f.b.i.i2.n1.e getDivEventHandler() {
            return divEventHandlerProvider.get();
        }

        /**
         * Not a binding-level object: returns the view level's memoized variable provider, so
         * every binding of one view gets the same instance.
         */
        @Override
        public h.f.b.i.i2.k1.h_2 getDivContext() {
            return viewComponent.variableProvider.get();
        }

        @Override
        public h.f.b.i.i2.m0 getDivStateCache() {
            return divStateCacheProvider.get();
        }

        @Override
        public h.f.b.i.i2.u0 getDivViewCache() {
            return divViewCacheProvider.get();
        }

        @Override
        public com.yandex.div.core.view2.divs.i1.z getDivBinder2() {
            return divBinder2Provider.get();
        }

        @Override
        public h.f.b.i.i2.d1 getDivTypeface() {
            return divTypefaceProvider.get();
        }

        @Override
        public h.f.b.i.i2.n1.f_2 getDivFontLoader() {
            return divFontLoaderProvider.get();
        }

        /**
         * Fields are set first because initialize reads viewComponent's providers.
         */
        private BindingComponentImpl(DivRootComponent rootComponent, ViewComponentImpl viewComponent, h.f.b.i.i2.b0 bindContext) {
            this.rootComponent = rootComponent;
            this.viewComponent = viewComponent;
            initialize(bindContext);
        }
    }

    /**
     * Holds the view it came from so the built binding level reads that view's providers.
     */
    private static final class BindingComponentBuilder implements m.a {
        private final DivRootComponent rootComponent;
        private final ViewComponentImpl viewComponent;
        private h.f.b.i.i2.b0 bindContext;

        @Override
        public BindingComponentBuilder bindContext(h.f.b.i.i2.b0 bindContext) {
            this.bindContext = Preconditions.checkNotNull(bindContext);
            return this;
        }

        /**
         * Throws IllegalStateException if bindContext was never set; each call builds a separate
         * binding level.
         */
        @Override
        public m build() {
            Preconditions.checkBuilderRequirement(bindContext, h.f.b.i.i2.b0.class);
            return new BindingComponentImpl(rootComponent, viewComponent, bindContext);
        }

        /**
         * Created only by ViewComponentImpl.getBindingBuilder, which passes its own root and
         * itself.
         */
        private BindingComponentBuilder(DivRootComponent rootComponent, ViewComponentImpl viewComponent) {
            this.rootComponent = rootComponent;
            this.viewComponent = viewComponent;
        }
    }
}
