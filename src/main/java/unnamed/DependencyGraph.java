package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentFactory;

import java.util.Map;

public abstract class DependencyGraph {
    /**
     * Each call returns a new builder with nothing set, separate from any other builder.
     */
    public static ComponentBuilder builder() {
        return new ComponentBuilder();
    }

    /**
     * One Ma0 is held per binding, and all of them are assigned once, inside initialize. None is
     * reassigned afterwards, so the wiring is fixed for the life of the component.
     */
    public static final class ComponentImpl implements oB0 {
        private Ma0 lJ0Provider;

        private Ma0 jo0Provider;

        private Ma0 sfProvider;

        private Ma0 sfInstanceProvider;

        private Ma0 n8Provider;

        private Ma0 ex0Provider;

        private Ma0 afProvider;

        private Ma0 hdProvider;

        private Ma0 jProvider;

        private Ma0 fProvider;

        private Ma0 tfProvider;

        private Ma0 tfInstanceProvider;

        private Ma0 ufProvider;

        private Ma0 ufInstanceProvider;

        private Ma0 ohProvider;

        private Ma0 jhProvider;

        private Ma0 xProvider;

        private Ma0 xInstanceProvider;

        private Ma0 bProvider;

        private Ma0 bInstanceProvider;

        private Ma0 akProvider;

        private Ma0 akInstanceProvider;

        private Ma0 heProvider;

        private Ma0 heInstanceProvider;

        private Ma0 bkProvider;

        private Ma0 uProvider;

        private Ma0 pjProvider;

        private Ma0 zeProvider;

        private Ma0 kfProvider;

        private Ma0 z20Provider;

        private Ma0 ifProvider;

        private Ma0 wfProvider;

        private Ma0 cbProvider;

        private Ma0 wdProvider;

        private Ma0 zdProvider;

        private Ma0 zProvider;

        private Ma0 hdcProvider;

        private Ma0 lhProvider;

        private Ma0 bjProvider;

        private Ma0 khProvider;

        private Ma0 slProvider;

        private Ma0 dfProvider;

        private Ma0 qdProvider;

        private Ma0 gdProvider;

        private Ma0 qlProvider;

        private Ma0 pfProvider;

        private Ma0 plProvider;

        private Ma0 pfInstanceProvider;

        private Ma0 lProvider;

        private Ma0 aProvider;

        private Ma0 eProvider;

        private Ma0 yfProvider;

        private Ma0 tfRawProvider;

        private Ma0 tfNewProvider;

        private Ma0 kfRawProvider;

        private Ma0 kfNewProvider;

        private Ma0 mdProvider;

        private Ma0 mdRawProvider;

        private Ma0 odProvider;

        private Ma0 odInstanceProvider;

        private Ma0 ctxProvider;

        private Ma0 wkProvider;

        private Ma0 oProvider;

        private Ma0 zmProvider;

        private Ma0 epProvider;

        private Ma0 epInstanceProvider;

        private Ma0 zqProvider;

        private Ma0 hfProvider;

        private Ma0 rProvider;

        private Ma0 pProvider;

        private Ma0 jfProvider;

        private Ma0 jfInstanceProvider;

        private Ma0 tProvider;

        private Ma0 qzProvider;

        private Ma0 wmProvider;

        private Ma0 wmInstanceProvider;

        private Ma0 pProvider2;

        private Ma0 componentMapProvider;

        private Ma0 pEProvider;

        private Ma0 pEInstanceProvider;

        private Ma0 aProvider2;

        private Ma0 aInstanceProvider;

        private Ma0 dbProvider;

        private Ma0 dbInstanceProvider;

        private Ma0 f1Provider;

        private Ma0 f1InstanceProvider;

        private final ComponentImpl self = this;

        private final BD0 bd;

        private final w70 m70Holder;

        /**
         * Only build() calls this, after all five modules have been checked. bd and w70Deps are
         * kept as fields because the interface methods read them directly; the other modules live
         * only inside providers.
         */
        private ComponentImpl(BD0 bd, J70 j70Deps, m70 m70Deps, w70 w70Deps, M70 mm) {
            this.bd = bd;
            // Despite its name, m70Holder holds the w70 module, not the m70 one; g() reads it.
            m70Holder = w70Deps;
            initialize(bd, j70Deps, m70Deps, w70Deps, mm);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final BD0 bd, final J70 j70Deps, final m70 m70Deps,
                final w70 w70Deps, final M70 mm) {
            this.qdProvider = QD.b(yH0.a());
            this.qlProvider = new Q70Provider(bd);
            this.plProvider = new Pp0Provider(bd);
            this.lProvider = new GjProvider(bd);
            this.eProvider = new Za0Provider(bd);
            this.tfRawProvider = new ContextProvider(mm);
            this.kfRawProvider = new K5Provider(m70Deps);
            this.mdProvider = new ByProvider(bd);
            this.odProvider = new UjProvider(bd);
            // This must be created before the first factory that takes it, and the field must
            // never be replaced afterwards. Every factory below holds this exact object, so a new
            // one assigned later would leave them all holding the old one.
            this.ctxProvider = new Ij();
            this.oProvider = new T70Provider(w70Deps);
            this.epProvider = zH0.c(lProvider, eProvider, tfRawProvider, kfRawProvider, mdProvider, odProvider, ctxProvider, oProvider);
            this.zqProvider = new ZtProvider(m70Deps);
            this.rProvider = new RuProvider(m70Deps);
            this.jfProvider = new GeProvider(mm);
            this.tProvider = QD.b(PD0.c(lProvider));
            this.wmProvider = new GgProvider(bd);
            this.pProvider2 = new H70Provider(m70Deps);
            this.pEProvider = new Gf0Provider(m70Deps);
            this.aProvider2 = new IgProvider(m70Deps);
            // Despite the similar name, this has no connection to dbInstanceProvider. It is built
            // from plProvider, wmProvider, pProvider2, pEProvider, aProvider2, eProvider and
            // oProvider.
            this.dbProvider = Jh0.a(Hy0.c(plProvider, wmProvider, pProvider2, pEProvider, aProvider2, eProvider, oProvider));
            this.f1Provider = new H80Provider(m70Deps);
            this.lJ0Provider = LJ0.c(rProvider, lProvider, jfProvider, zqProvider, tProvider, dbProvider, ctxProvider, f1Provider);
            this.sfProvider = QD.b(SF0.a());
            this.n8Provider = new N8Provider(m70Deps);
            this.afProvider = AH0.c(odProvider, zqProvider, ctxProvider, lJ0Provider, eProvider, sfProvider, lProvider, tProvider, n8Provider);
            this.jProvider = new XjProvider(bd);
            this.tfProvider = tF0.c(jProvider, oProvider);
            this.ufProvider = UF0.c(plProvider, tProvider);
            this.ohProvider = oI0.c(plProvider);
            this.xProvider = new Wb0Provider(j70Deps);
            this.bProvider = new C3Provider(j70Deps);
            this.akProvider = aK0.c(ohProvider, xProvider, bProvider, oProvider);
            this.heProvider = HE0.c(jfProvider, oProvider);
            this.bkProvider = QD.b(bK0.c(akProvider, heProvider));
            this.uProvider = new Fk0Provider(bd);
            this.pjProvider = PJ0.c(lProvider, eProvider, bkProvider, rProvider, plProvider, uProvider, ctxProvider, oProvider);
            this.zeProvider = Jh0.a(zE0.c(ctxProvider));
            this.kfProvider = KF0.c(lProvider, tfProvider, zqProvider, rProvider, odProvider, ctxProvider, eProvider, ufProvider, pjProvider, zeProvider);
            this.z20Provider = new Z20Provider(m70Deps);
            this.ifProvider = IF0.c(odProvider, z20Provider, ctxProvider, lProvider, eProvider);
            this.wfProvider = Jh0.a(wF0.c(zqProvider, plProvider, oProvider));
            this.cbProvider = Jh0.a(cB0.c(plProvider));
            this.wdProvider = wD0.c(cbProvider, xProvider, bProvider, oProvider);
            this.zdProvider = QD.b(zD0.c(wdProvider, heProvider));
            this.zProvider = new Yl0Provider(m70Deps);
            this.hdcProvider = HD0.c(zqProvider, wfProvider, zdProvider, odProvider, plProvider, ctxProvider, eProvider, dbProvider, zProvider, oProvider);
            this.lhProvider = LH0.c(rProvider, odProvider, lProvider, ctxProvider, pjProvider, zeProvider, oProvider, jfProvider, f1Provider, eProvider);
            this.bjProvider = BJ0.c(lProvider, zqProvider, ctxProvider, plProvider, pjProvider, zeProvider, eProvider, wfProvider, oProvider);
            this.khProvider = KH0.c(lProvider, jfProvider, zqProvider, odProvider, ctxProvider, eProvider, ufProvider);
            this.slProvider = sL0.c(lProvider, odProvider, ctxProvider, ufProvider, eProvider);
            this.dfProvider = DF0.c(ctxProvider, lProvider, eProvider);
            this.gdProvider = QD.b(GD0.c(eProvider));
            this.pfProvider = qL0.c(eProvider, tProvider);
            this.pfInstanceProvider = PF0.c(zqProvider, ctxProvider, eProvider, tProvider, jfProvider, oProvider);
            this.aProvider = new Jo0Provider(m70Deps);
            this.yfProvider = YF0.c(zqProvider, rProvider, ctxProvider, eProvider, tProvider, jfProvider, oProvider, aProvider2, aProvider, wmProvider, plProvider, pProvider2, tfRawProvider, f1Provider);
            this.tfNewProvider = TF0.c(zqProvider, ctxProvider, eProvider, tProvider, jfProvider, oProvider);
            this.kfNewProvider = QH0.c(zqProvider, ctxProvider, eProvider, tProvider, jfProvider, lProvider);
            this.mdRawProvider = QD.b(MD0.a());
            this.odInstanceProvider = QD.b(OD0.c(mdRawProvider));
            this.wkProvider = WK0.c(zqProvider, f1Provider, ctxProvider, lProvider, jfProvider, odInstanceProvider, tProvider, sfProvider, n8Provider);
            this.zmProvider = zM0.c(zqProvider, lProvider, ctxProvider, jfProvider, lJ0Provider, pfInstanceProvider, yfProvider, tfNewProvider, kfNewProvider, wkProvider, tProvider);
            this.epInstanceProvider = EF0.c(zqProvider, odProvider, lProvider, ctxProvider, plProvider, oProvider, gdProvider, pfProvider, tProvider, zmProvider, n8Provider);
            this.hfProvider = HF0.c(ctxProvider, zqProvider, eProvider, odProvider, tProvider, oProvider);
            this.pProvider = new C30Provider(m70Deps);
            this.jfInstanceProvider = JF0.c(tfRawProvider, pProvider, odProvider, ctxProvider, rL0.a(), lProvider, eProvider);
            // There are thirteen entries, the same count as the 13 passed first. Every value is a
            // provider assigned above, so this line has to stay after the last of them,
            // jfInstanceProvider.
            this.qzProvider = qZ.b(13).c(fF0.class, epProvider).c(dF0.class, afProvider).c(UC0.class, kfProvider).c(cD0.class, ifProvider).c(nY.class, hdcProvider).c(eF0.class, lhProvider).c(kF0.class, bjProvider).c(lF0.class, khProvider).c(cJ0.class, slProvider).c(ZC0.class, dfProvider).c(aD0.class, epInstanceProvider).c(bD0.class, hfProvider).c(kD0.class, jfInstanceProvider).b();
            this.wmInstanceProvider = wM0.c(qzProvider, oProvider);
            // componentMapProvider wraps wmInstanceProvider and is shared by dbInstanceProvider
            // and the twelve providers below, so it must be assigned before all of them.
            this.componentMapProvider = Jh0.a(wmInstanceProvider);
            this.pEInstanceProvider = Jh0.a(pE0.c(eProvider, oProvider));
            this.aInstanceProvider = new Ou0Provider(bd);
            this.dbInstanceProvider = DB0.c(componentMapProvider, pEInstanceProvider, aInstanceProvider, oProvider);
            // f1InstanceProvider is the target ctxProvider gets pointed at. Everything it depends
            // on must already be assigned above it, directly or through dbInstanceProvider,
            // componentMapProvider and the thirteen entries of qzProvider.
            this.f1InstanceProvider = zF0.c(qdProvider, qlProvider, plProvider, dbInstanceProvider, oProvider);
            // ctxProvider was handed out before its target existed; point it at the finished provider now
            Ij.a(ctxProvider, QD.b(f1InstanceProvider));
            // These twelve read only componentMapProvider and pEInstanceProvider, and they are
            // used only by buildProviderMap, not by any factory above. That is why they can come
            // after the ctxProvider hookup.
            this.jo0Provider = DD0.c(componentMapProvider, pEInstanceProvider);
            this.sfInstanceProvider = ED0.c(componentMapProvider, pEInstanceProvider);
            this.ex0Provider = CB0.c(componentMapProvider, pEInstanceProvider);
            this.hdProvider = AB0.c(componentMapProvider, pEInstanceProvider);
            this.fProvider = yB0.c(componentMapProvider, pEInstanceProvider);
            this.tfInstanceProvider = uB0.c(componentMapProvider, pEInstanceProvider, oProvider);
            this.ufInstanceProvider = ID0.c(componentMapProvider, pEInstanceProvider);
            this.jhProvider = JH0.c(componentMapProvider, pEInstanceProvider);
            this.xInstanceProvider = rB0.c(componentMapProvider, pEInstanceProvider);
            this.bInstanceProvider = vB0.c(componentMapProvider, pEInstanceProvider, oProvider);
            this.akInstanceProvider = zB0.c(componentMapProvider, pEInstanceProvider);
            this.heInstanceProvider = BB0.c(componentMapProvider, pEInstanceProvider);
        }

        @Override
        public DT a() {
            // This reads through ctxProvider, so the value comes from whatever provider it was
            // pointed at at the end of initialize, cast to DT.
            return (DT) ctxProvider.get();
        }

        @Override
        public t70 g() {
            // This goes to the w70 module directly, not through oProvider, although oProvider
            // makes the same w70Deps.g() call.
            return L90.d(m70Holder.g());
        }

        @Override
        public q70 h() {
            // Same pattern as Q70Provider.resolve: bd.f() is called and the caller always gets
            // null.
            bd.f();
            return null;
        }

        @Override
        public FragmentFactory d() {
            // Each call builds a new yJ0 over a newly built provider map; nothing is cached
            // between calls.
            return newFragmentFactory();
        }

        @Override
        public xJ0 e() {
            return (xJ0) qdProvider.get();
        }

        @Override
        public tA0 f() {
            return (tA0) pEInstanceProvider.get();
        }

        @Override
        public jR0 b() {
            return L90.d(bd.k());
        }

        @Override
        public ZA0 c() {
            // This is the same bd.b() call that Za0Provider makes for eProvider, but it does not
            // go through eProvider.
            return L90.d(bd.b());
        }

        private Map buildProviderMap() {
            // There are thirteen entries, the same count as the 13 passed first.
            // dbInstanceProvider is the only value here that also feeds the graph in initialize.
            return jZ.b(13).c(iA0.class, jo0Provider).c(sA0.class, sfInstanceProvider).c(fx0.class, ex0Provider).c(ex0.class, hdProvider).c(cx0.class, fProvider).c(Cx0.class, dbInstanceProvider).c(Gx0.class, tfInstanceProvider).c(Bx0.class, ufInstanceProvider).c(hD0.class, jhProvider).c(yx0.class, xInstanceProvider).c(bx0.class, bInstanceProvider).c(dx0.class, akInstanceProvider).c(Ax0.class, heInstanceProvider).a();
        }

        private yJ0 newFragmentFactory() {
            return new yJ0(buildProviderMap());
        }

        /**
         * This adapts the M70 module to Ma0. No instance is kept: every get() calls mm70.a() again
         * and passes the result to L90.d. The other provider classes below have the same shape,
         * one module getter each.
         */
        public static final class GeProvider implements Ma0 {
            private final M70 mm70;

            public GeProvider(M70 mm) {
                this.mm70 = mm;
            }

            @Override
            public ge get() {
                return L90.d(mm70.a());
            }
        }

        public static final class GgProvider implements Ma0 {
            private final BD0 bd;

            public GgProvider(BD0 bd) {
                this.bd = bd;
            }

            @Override
            public gg get() {
                return L90.d(bd.c());
            }
        }

        public static final class Gf0Provider implements Ma0 {
            private final m70 m70Deps;

            public Gf0Provider(m70 m70Deps) {
                this.m70Deps = m70Deps;
            }

            @Override
            public gf0 get() {
                return L90.d(m70Deps.k());
            }
        }

        public static final class H80Provider implements Ma0 {
            private final m70 m70Deps;

            public H80Provider(m70 m70Deps) {
                this.m70Deps = m70Deps;
            }

            @Override
            public h80 get() {
                return L90.d(m70Deps.b());
            }
        }

        public static final class H70Provider implements Ma0 {
            private final m70 m70Deps;

            public H70Provider(m70 m70Deps) {
                this.m70Deps = m70Deps;
            }

            @Override
            public h70 get() {
                return L90.d(m70Deps.a());
            }
        }

        public static final class IgProvider implements Ma0 {
            private final m70 m70Deps;

            public IgProvider(m70 m70Deps) {
                this.m70Deps = m70Deps;
            }

            @Override
            public ig get() {
                return L90.d(m70Deps.i());
            }
        }

        public static final class K5Provider implements Ma0 {
            private final m70 m70Deps;

            public K5Provider(m70 m70Deps) {
                this.m70Deps = m70Deps;
            }

            @Override
            public k5 get() {
                return L90.d(m70Deps.c());
            }
        }

        public static final class N8Provider implements Ma0 {
            private final m70 m70Deps;

            public N8Provider(m70 m70Deps) {
                this.m70Deps = m70Deps;
            }

            @Override
            public N8 get() {
                return L90.d(m70Deps.n());
            }
        }

        public static final class ByProvider implements Ma0 {
            private final BD0 bd;

            public ByProvider(BD0 bd) {
                this.bd = bd;
            }

            @Override
            public By0 get() {
                return L90.d(bd.g());
            }
        }

        public static final class XjProvider implements Ma0 {
            private final BD0 bd;

            public XjProvider(BD0 bd) {
                this.bd = bd;
            }

            @Override
            public Object get() {
                resolve();
                return null;
            }

            // Calls through for the side effect only; no instance is kept
            public Xj resolve() {
                bd.d();
                return null;
            }
        }

        /**
         * This is held by tfRawProvider, not tfProvider. It feeds epProvider, yfProvider and
         * jfInstanceProvider.
         */
        public static final class ContextProvider implements Ma0 {
            private final M70 mm70;

            public ContextProvider(M70 mm) {
                this.mm70 = mm;
            }

            @Override
            public Context get() {
                return L90.d(mm70.getContext());
            }
        }

        public static final class Jo0Provider implements Ma0 {
            private final m70 m70Deps;

            public Jo0Provider(m70 m70Deps) {
                this.m70Deps = m70Deps;
            }

            @Override
            public jo0 get() {
                return L90.d(m70Deps.o());
            }
        }

        public static final class Yl0Provider implements Ma0 {
            private final m70 m70Deps;

            public Yl0Provider(m70 m70Deps) {
                this.m70Deps = m70Deps;
            }

            @Override
            public yl0 get() {
                return L90.d(m70Deps.j());
            }
        }

        public static final class Wb0Provider implements Ma0 {
            private final J70 j70Deps;

            public Wb0Provider(J70 j70Deps) {
                this.j70Deps = j70Deps;
            }

            @Override
            public wb0 get() {
                return L90.d(j70Deps.c());
            }
        }

        public static final class ZtProvider implements Ma0 {
            private final m70 m70Deps;

            public ZtProvider(m70 m70Deps) {
                this.m70Deps = m70Deps;
            }

            @Override
            public ZT get() {
                return L90.d(m70Deps.g());
            }
        }

        public static final class Z20Provider implements Ma0 {
            private final m70 m70Deps;

            public Z20Provider(m70 m70Deps) {
                this.m70Deps = m70Deps;
            }

            @Override
            public Z20 get() {
                return L90.d(m70Deps.f());
            }
        }

        public static final class Q70Provider implements Ma0 {
            private final BD0 bd;

            public Q70Provider(BD0 bd) {
                this.bd = bd;
            }

            @Override
            public Object get() {
                resolve();
                return null;
            }

            // Calls through for the side effect only; no instance is kept
            public q70 resolve() {
                bd.f();
                return null;
            }
        }

        public static final class RuProvider implements Ma0 {
            private final m70 m70Deps;

            public RuProvider(m70 m70Deps) {
                this.m70Deps = m70Deps;
            }

            @Override
            public rU get() {
                return L90.d(m70Deps.e());
            }
        }

        public static final class C30Provider implements Ma0 {
            private final m70 m70Deps;

            public C30Provider(m70 m70Deps) {
                this.m70Deps = m70Deps;
            }

            @Override
            public c30 get() {
                return L90.d(m70Deps.d());
            }
        }

        public static final class Pp0Provider implements Ma0 {
            private final BD0 bd;

            public Pp0Provider(BD0 bd) {
                this.bd = bd;
            }

            @Override
            public pP0 get() {
                return L90.d(bd.j());
            }
        }

        public static final class Fk0Provider implements Ma0 {
            private final BD0 bd;

            public Fk0Provider(BD0 bd) {
                this.bd = bd;
            }

            @Override
            public fK0 get() {
                return L90.d(bd.i());
            }
        }

        public static final class C3Provider implements Ma0 {
            private final J70 j70Deps;

            public C3Provider(J70 j70Deps) {
                this.j70Deps = j70Deps;
            }

            @Override
            public c3 get() {
                return L90.d(j70Deps.f());
            }
        }

        public static final class UjProvider implements Ma0 {
            private final BD0 bd;

            public UjProvider(BD0 bd) {
                this.bd = bd;
            }

            @Override
            public UJ get() {
                return L90.d(bd.e());
            }
        }

        /**
         * eProvider is built from this and is an argument to most factories in initialize.
         */
        public static final class Za0Provider implements Ma0 {
            private final BD0 bd;

            public Za0Provider(BD0 bd) {
                this.bd = bd;
            }

            @Override
            public ZA0 get() {
                return L90.d(bd.b());
            }
        }

        /**
         * oProvider, the only provider built from w70Deps, is built from this. It goes into most
         * factories, including f1InstanceProvider.
         */
        public static final class T70Provider implements Ma0 {
            private final w70 w70Deps;

            public T70Provider(w70 w70Deps) {
                this.w70Deps = w70Deps;
            }

            @Override
            public t70 get() {
                return L90.d(w70Deps.g());
            }
        }

        public static final class GjProvider implements Ma0 {
            private final BD0 bd;

            public GjProvider(BD0 bd) {
                this.bd = bd;
            }

            @Override
            public GJ0 get() {
                return L90.d(bd.h());
            }
        }

        public static final class Ou0Provider implements Ma0 {
            private final BD0 bd;

            public Ou0Provider(BD0 bd) {
                this.bd = bd;
            }

            @Override
            public Ou0 get() {
                return L90.d(bd.l());
            }
        }
    }

    /**
     * Setters may be called in any order and more than once; the last value set wins. Each value
     * passes through L90.b when it is set.
     */
    public static final class ComponentBuilder {
        private m70 m70Deps;

        private w70 w70Deps;

        private J70 j70Deps;

        private M70 mm70;

        private BD0 bd;

        private ComponentBuilder() {
        }

        public ComponentBuilder withM70(m70 aModule) {
            this.m70Deps = L90.b(aModule);
            return this;
        }

        public ComponentBuilder withW70(w70 w70Deps) {
            this.w70Deps = L90.b(w70Deps);
            return this;
        }

        public ComponentBuilder withJ70(J70 j70Deps) {
            this.j70Deps = L90.b(j70Deps);
            return this;
        }

        public ComponentBuilder withMM70(M70 mm) {
            this.mm70 = L90.b(mm);
            return this;
        }

        public ComponentBuilder withBD(BD0 bd) {
            this.bd = L90.b(bd);
            return this;
        }

        /**
         * All five modules are required. Each one is passed to L90.a with its class before the
         * component is constructed, so no ComponentImpl is made while any check is skipped.
         */
        public oB0 build() {
            L90.a(bd, BD0.class);
            L90.a(j70Deps, J70.class);
            L90.a(m70Deps, m70.class);
            L90.a(w70Deps, w70.class);
            L90.a(mm70, M70.class);
            return new ComponentImpl(bd, j70Deps, m70Deps, w70Deps, mm70);
        }
    }
}
