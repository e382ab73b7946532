// Stand-ins for the payment sheet's obfuscated parts that its Dagger graph (DependencyGraph) wires (the payment
// library is not served): the component, its five modules and what they provide, the view models and fragments
// with their factories, and the fragment factory. A made part holds what its providers gave.
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import dagger.internal.Provider;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

interface oB0 {
    DT a();

    jR0 b();

    ZA0 c();

    FragmentFactory d();

    xJ0 e();

    tA0 f();

    t70 g();

    q70 h();
}

class SheetPart {
    final List<Object> parts;

    SheetPart(Object... parts) {
        this.parts = Arrays.asList(parts);
    }

    /** A provider that makes a new part from its providers' values on every get(). */
    static <T> Provider<T> of(Function<Object[], T> make, Provider<?>... providers) {
        return () -> make.apply(Arrays.stream(providers).map(Provider::get).toArray());
    }
}

class SheetFragment extends Fragment {
    final List<Object> parts;

    SheetFragment(Object... parts) {
        this.parts = Arrays.asList(parts);
    }
}

/** Makes the sheet's fragments through their providers; other classes the usual way. */
final class yJ0 extends FragmentFactory {
    private final Map<Class<?>, Provider<Fragment>> providers;

    yJ0(Map<Class<?>, Provider<Fragment>> providers) {
        this.providers = providers;
    }

    @Override
    public Fragment instantiate(ClassLoader classLoader, String className) {
        Provider<Fragment> provider = providers.get(loadFragmentClass(classLoader, className));
        return provider != null ? provider.get() : super.instantiate(classLoader, className);
    }
}

class BD0 {
    ZA0 b() { return new ZA0(); }
    gg c() { return new gg(); }
    Xj d() { return new Xj(); }
    UJ e() { return new UJ(); }
    q70 f() { return new q70(); }
    By0 g() { return new By0(); }
    GJ0 h() { return new GJ0(); }
    fK0 i() { return new fK0(); }
    pP0 j() { return new pP0(); }
    jR0 k() { return new jR0(); }
    Ou0 l() { return new Ou0(); }
}

class m70 {
    h70 a() { return new h70(); }
    h80 b() { return new h80(); }
    k5 c() { return new k5(); }
    c30 d() { return new c30(); }
    rU e() { return new rU(); }
    Z20 f() { return new Z20(); }
    ZT g() { return new ZT(); }
    ig i() { return new ig(); }
    yl0 j() { return new yl0(); }
    gf0 k() { return new gf0(); }
    N8 n() { return new N8(); }
    jo0 o() { return new jo0(); }
}

class J70 {
    wb0 c() { return new wb0(); }
    c3 f() { return new c3(); }
}

class w70 {
    t70 g() { return new t70(); }
}

class M70 {
    private final Context context;

    M70(Context context) {
        this.context = context;
    }

    ge a() { return new ge(); }
    Context getContext() { return context; }
}

// What the modules provide.
final class ge {}
final class gg {}
final class gf0 {}
final class h80 {}
final class h70 {}
final class ig {}
final class k5 {}
final class N8 {}
final class By0 {}
final class Xj {}
final class jo0 {}
final class yl0 {}
final class wb0 {}
final class ZT {}
final class Z20 {}
final class q70 {}
final class rU {}
final class c30 {}
final class pP0 {}
final class fK0 {}
final class c3 {}
final class UJ {}
final class ZA0 {}
final class t70 {}
final class GJ0 {}
final class Ou0 {}
final class jR0 {}

// What the component hands out, and their factories.
final class xJ0 extends SheetPart { xJ0(Object... p) { super(p); } }
final class yH0 { static Provider<xJ0> a() { return SheetPart.of(xJ0::new); } }
final class tA0 extends SheetPart { tA0(Object... p) { super(p); } }
final class pE0 { static Provider<tA0> c(Provider<?>... p) { return SheetPart.of(tA0::new, p); } }
final class DT extends SheetPart { DT(Object... p) { super(p); } }
final class zF0 { static Provider<DT> c(Provider<?>... p) { return SheetPart.of(DT::new, p); } }

// The view models (keys of the view-model map) and their factories.
final class fF0 extends SheetPart { fF0(Object... p) { super(p); } }
final class zH0 { static Provider<fF0> c(Provider<?>... p) { return SheetPart.of(fF0::new, p); } }
final class dF0 extends SheetPart { dF0(Object... p) { super(p); } }
final class AH0 { static Provider<dF0> c(Provider<?>... p) { return SheetPart.of(dF0::new, p); } }
final class UC0 extends SheetPart { UC0(Object... p) { super(p); } }
final class KF0 { static Provider<UC0> c(Provider<?>... p) { return SheetPart.of(UC0::new, p); } }
final class cD0 extends SheetPart { cD0(Object... p) { super(p); } }
final class IF0 { static Provider<cD0> c(Provider<?>... p) { return SheetPart.of(cD0::new, p); } }
final class nY extends SheetPart { nY(Object... p) { super(p); } }
final class HD0 { static Provider<nY> c(Provider<?>... p) { return SheetPart.of(nY::new, p); } }
final class eF0 extends SheetPart { eF0(Object... p) { super(p); } }
final class LH0 { static Provider<eF0> c(Provider<?>... p) { return SheetPart.of(eF0::new, p); } }
final class kF0 extends SheetPart { kF0(Object... p) { super(p); } }
final class BJ0 { static Provider<kF0> c(Provider<?>... p) { return SheetPart.of(kF0::new, p); } }
final class lF0 extends SheetPart { lF0(Object... p) { super(p); } }
final class KH0 { static Provider<lF0> c(Provider<?>... p) { return SheetPart.of(lF0::new, p); } }
final class cJ0 extends SheetPart { cJ0(Object... p) { super(p); } }
final class sL0 { static Provider<cJ0> c(Provider<?>... p) { return SheetPart.of(cJ0::new, p); } }
final class ZC0 extends SheetPart { ZC0(Object... p) { super(p); } }
final class DF0 { static Provider<ZC0> c(Provider<?>... p) { return SheetPart.of(ZC0::new, p); } }
final class aD0 extends SheetPart { aD0(Object... p) { super(p); } }
final class EF0 { static Provider<aD0> c(Provider<?>... p) { return SheetPart.of(aD0::new, p); } }
final class bD0 extends SheetPart { bD0(Object... p) { super(p); } }
final class HF0 { static Provider<bD0> c(Provider<?>... p) { return SheetPart.of(bD0::new, p); } }
final class kD0 extends SheetPart { kD0(Object... p) { super(p); } }
final class JF0 { static Provider<kD0> c(Provider<?>... p) { return SheetPart.of(kD0::new, p); } }

// The fragments (keys of the fragment map) and their factories.
final class iA0 extends SheetFragment { iA0(Object... p) { super(p); } }
final class DD0 { static Provider<iA0> c(Provider<?>... p) { return SheetPart.of(iA0::new, p); } }
final class sA0 extends SheetFragment { sA0(Object... p) { super(p); } }
final class ED0 { static Provider<sA0> c(Provider<?>... p) { return SheetPart.of(sA0::new, p); } }
final class fx0 extends SheetFragment { fx0(Object... p) { super(p); } }
final class CB0 { static Provider<fx0> c(Provider<?>... p) { return SheetPart.of(fx0::new, p); } }
final class ex0 extends SheetFragment { ex0(Object... p) { super(p); } }
final class AB0 { static Provider<ex0> c(Provider<?>... p) { return SheetPart.of(ex0::new, p); } }
final class cx0 extends SheetFragment { cx0(Object... p) { super(p); } }
final class yB0 { static Provider<cx0> c(Provider<?>... p) { return SheetPart.of(cx0::new, p); } }
final class Cx0 extends SheetFragment { Cx0(Object... p) { super(p); } }
final class DB0 { static Provider<Cx0> c(Provider<?>... p) { return SheetPart.of(Cx0::new, p); } }
final class Gx0 extends SheetFragment { Gx0(Object... p) { super(p); } }
final class uB0 { static Provider<Gx0> c(Provider<?>... p) { return SheetPart.of(Gx0::new, p); } }
final class Bx0 extends SheetFragment { Bx0(Object... p) { super(p); } }
final class ID0 { static Provider<Bx0> c(Provider<?>... p) { return SheetPart.of(Bx0::new, p); } }
final class hD0 extends SheetFragment { hD0(Object... p) { super(p); } }
final class JH0 { static Provider<hD0> c(Provider<?>... p) { return SheetPart.of(hD0::new, p); } }
final class yx0 extends SheetFragment { yx0(Object... p) { super(p); } }
final class rB0 { static Provider<yx0> c(Provider<?>... p) { return SheetPart.of(yx0::new, p); } }
final class bx0 extends SheetFragment { bx0(Object... p) { super(p); } }
final class vB0 { static Provider<bx0> c(Provider<?>... p) { return SheetPart.of(bx0::new, p); } }
final class dx0 extends SheetFragment { dx0(Object... p) { super(p); } }
final class zB0 { static Provider<dx0> c(Provider<?>... p) { return SheetPart.of(dx0::new, p); } }
final class Ax0 extends SheetFragment { Ax0(Object... p) { super(p); } }
final class BB0 { static Provider<Ax0> c(Provider<?>... p) { return SheetPart.of(Ax0::new, p); } }

// Inner parts, each made by its own factory.
final class PD0 extends SheetPart { PD0(Object... p) { super(p); } static Provider<PD0> c(Provider<?>... p) { return SheetPart.of(PD0::new, p); } }
final class Hy0 extends SheetPart { Hy0(Object... p) { super(p); } static Provider<Hy0> c(Provider<?>... p) { return SheetPart.of(Hy0::new, p); } }
final class LJ0 extends SheetPart { LJ0(Object... p) { super(p); } static Provider<LJ0> c(Provider<?>... p) { return SheetPart.of(LJ0::new, p); } }
final class SF0 extends SheetPart { SF0(Object... p) { super(p); } static Provider<SF0> a() { return SheetPart.of(SF0::new); } }
final class tF0 extends SheetPart { tF0(Object... p) { super(p); } static Provider<tF0> c(Provider<?>... p) { return SheetPart.of(tF0::new, p); } }
final class UF0 extends SheetPart { UF0(Object... p) { super(p); } static Provider<UF0> c(Provider<?>... p) { return SheetPart.of(UF0::new, p); } }
final class oI0 extends SheetPart { oI0(Object... p) { super(p); } static Provider<oI0> c(Provider<?>... p) { return SheetPart.of(oI0::new, p); } }
final class aK0 extends SheetPart { aK0(Object... p) { super(p); } static Provider<aK0> c(Provider<?>... p) { return SheetPart.of(aK0::new, p); } }
final class HE0 extends SheetPart { HE0(Object... p) { super(p); } static Provider<HE0> c(Provider<?>... p) { return SheetPart.of(HE0::new, p); } }
final class bK0 extends SheetPart { bK0(Object... p) { super(p); } static Provider<bK0> c(Provider<?>... p) { return SheetPart.of(bK0::new, p); } }
final class PJ0 extends SheetPart { PJ0(Object... p) { super(p); } static Provider<PJ0> c(Provider<?>... p) { return SheetPart.of(PJ0::new, p); } }
final class zE0 extends SheetPart { zE0(Object... p) { super(p); } static Provider<zE0> c(Provider<?>... p) { return SheetPart.of(zE0::new, p); } }
final class wF0 extends SheetPart { wF0(Object... p) { super(p); } static Provider<wF0> c(Provider<?>... p) { return SheetPart.of(wF0::new, p); } }
final class cB0 extends SheetPart { cB0(Object... p) { super(p); } static Provider<cB0> c(Provider<?>... p) { return SheetPart.of(cB0::new, p); } }
final class wD0 extends SheetPart { wD0(Object... p) { super(p); } static Provider<wD0> c(Provider<?>... p) { return SheetPart.of(wD0::new, p); } }
final class zD0 extends SheetPart { zD0(Object... p) { super(p); } static Provider<zD0> c(Provider<?>... p) { return SheetPart.of(zD0::new, p); } }
final class GD0 extends SheetPart { GD0(Object... p) { super(p); } static Provider<GD0> c(Provider<?>... p) { return SheetPart.of(GD0::new, p); } }
final class qL0 extends SheetPart { qL0(Object... p) { super(p); } static Provider<qL0> c(Provider<?>... p) { return SheetPart.of(qL0::new, p); } }
final class PF0 extends SheetPart { PF0(Object... p) { super(p); } static Provider<PF0> c(Provider<?>... p) { return SheetPart.of(PF0::new, p); } }
final class YF0 extends SheetPart { YF0(Object... p) { super(p); } static Provider<YF0> c(Provider<?>... p) { return SheetPart.of(YF0::new, p); } }
final class TF0 extends SheetPart { TF0(Object... p) { super(p); } static Provider<TF0> c(Provider<?>... p) { return SheetPart.of(TF0::new, p); } }
final class QH0 extends SheetPart { QH0(Object... p) { super(p); } static Provider<QH0> c(Provider<?>... p) { return SheetPart.of(QH0::new, p); } }
final class MD0 extends SheetPart { MD0(Object... p) { super(p); } static Provider<MD0> a() { return SheetPart.of(MD0::new); } }
final class OD0 extends SheetPart { OD0(Object... p) { super(p); } static Provider<OD0> c(Provider<?>... p) { return SheetPart.of(OD0::new, p); } }
final class WK0 extends SheetPart { WK0(Object... p) { super(p); } static Provider<WK0> c(Provider<?>... p) { return SheetPart.of(WK0::new, p); } }
final class zM0 extends SheetPart { zM0(Object... p) { super(p); } static Provider<zM0> c(Provider<?>... p) { return SheetPart.of(zM0::new, p); } }
final class rL0 extends SheetPart { rL0(Object... p) { super(p); } static Provider<rL0> a() { return SheetPart.of(rL0::new); } }
final class wM0 extends SheetPart { wM0(Object... p) { super(p); } static Provider<wM0> c(Provider<?>... p) { return SheetPart.of(wM0::new, p); } }
