// Stand-in for the DivKit binding component interface and its builder, as DivRootComponent implements them.
package div.view.component;

public interface m {
    h.f.b.i.i2.k1.m getDivBinding();

    h.f.b.i.i2.n1.e getDivEventHandler();

    h.f.b.i.i2.k1.h_2 getDivContext();

    h.f.b.i.i2.m0 getDivStateCache();

    h.f.b.i.i2.u0 getDivViewCache();

    com.yandex.div.core.view2.divs.i1.z getDivBinder2();

    h.f.b.i.i2.d1 getDivTypeface();

    h.f.b.i.i2.n1.f_2 getDivFontLoader();

    interface a {
        a bindContext(h.f.b.i.i2.b0 bindContext);

        m build();
    }
}
