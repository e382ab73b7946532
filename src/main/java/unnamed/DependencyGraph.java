/*
 * Builds a dependency-injection component from five supplied modules and hands out the resulting
 * objects through the oB0 accessor methods. ComponentBuilder gathers the modules, checks that none
 * is missing and constructs ComponentImpl, whose initialize wires every Provider field in
 * dependency order. The fields hold three kinds of provider: thin adapters that fetch one module
 * value on each get(), providers returned by the static c and a methods that take other providers
 * as inputs, and DoubleCheck or SingleCheck wrappers that cache one shared instance. One cycle
 * runs through ctxProvider, which is handed out first and pointed at its real target near the end
 * of initialize. Accessors either read a module directly or call get() on a provider, and d()
 * assembles a new yJ0 around a map of thirteen providers.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentFactory;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Map;

/**
 * Holds no state of its own; builder() is the way to obtain a component, since ComponentImpl and
 * ComponentBuilder both have private constructors.
 */
public abstract class DependencyGraph {
    /**
     * Each call returns a new builder with all five modules unset.
     */
    public static ComponentBuilder builder() {
        return new ComponentBuilder();
    }

    /**
     * One Provider is held per binding, and all of them are assigned once, inside initialize. None is
     * reassigned afterwards, so the wiring is fixed for the life of the component.
     */
    public static final class ComponentImpl implements oB0 {
        private Provider lJ0Provider;

        private Provider jo0Provider;

        private Provider sfProvider;

        private Provider sfInstanceProvider;

        private Provider n8Provider;

        private Provider ex0Provider;

        private Provider afProvider;

        private Provider hdProvider;

        private Provider jProvider;

        private Provider fProvider;

        private Provider tfProvider;

        private Provider tfInstanceProvider;

        private Provider ufProvider;

        private Provider ufInstanceProvider;

        private Provider ohProvider;

        private Provider jhProvider;

        private Provider xProvider;

        private Provider xInstanceProvider;

        private Provider bProvider;

        private Provider bInstanceProvider;

        private Provider akProvider;

        private Provider akInstanceProvider;

        private Provider heProvider;

        private Provider heInstanceProvider;

        private Provider bkProvider;

        private Provider uProvider;

        private Provider pjProvider;

        private Provider zeProvider;

        private Provider kfProvider;

        private Provider z20Provider;

        private Provider ifProvider;

        private Provider wfProvider;

        private Provider cbProvider;

        private Provider wdProvider;

        private Provider zdProvider;

        private Provider zProvider;

        private Provider hdcProvider;

        private Provider lhProvider;

        private Provider bjProvider;

        private Provider khProvider;

        private Provider slProvider;

        private Provider dfProvider;

        private Provider qdProvider;

        private Provider gdProvider;

        private Provider qlProvider;

        private Provider pfProvider;

        private Provider plProvider;

        private Provider pfInstanceProvider;

        private Provider lProvider;

        private Provider aProvider;

        private Provider eProvider;

        private Provider yfProvider;

        private Provider tfRawProvider;

        private Provider tfNewProvider;

        private Provider kfRawProvider;

        private Provider kfNewProvider;

        private Provider mdProvider;

        private Provider mdRawProvider;

        private Provider odProvider;

        private Provider odInstanceProvider;

        /**
         * Read by a(); its real target is set only at the end of initialize, so its get() must not
         * run before then.
         */
        private Provider ctxProvider;

        private Provider wkProvider;

        private Provider oProvider;

        private Provider zmProvider;

        private Provider epProvider;

        private Provider epInstanceProvider;

        private Provider zqProvider;

        private Provider hfProvider;

        private Provider rProvider;

        private Provider pProvider;

        private Provider jfProvider;

        private Provider jfInstanceProvider;

        private Provider tProvider;

        /**
         * Maps thirteen key classes to providers wired earlier in initialize; only
         * wmInstanceProvider takes it.
         */
        private Provider qzProvider;

        private Provider wmProvider;

        private Provider wmInstanceProvider;

        private Provider pProvider2;

        /**
         * Caches the one object built by wmInstanceProvider; dbInstanceProvider and the twelve
         * providers assigned after the delegate is set all take this wrapper.
         */
        private Provider componentMapProvider;

        private Provider pEProvider;

        /**
         * Cached, and shared by f(), dbInstanceProvider and the twelve late providers, so once
         * created they all see the same object.
         */
        private Provider pEInstanceProvider;

        private Provider aProvider2;

        private Provider aInstanceProvider;

        private Provider dbProvider;

        private Provider dbInstanceProvider;

        private Provider f1Provider;

        private Provider f1InstanceProvider;

        private final ComponentImpl self = this;

        /**
         * Kept, unlike the J70, m70 and M70 modules, because h(), b() and c() read it directly
         * rather than through a provider.
         */
        private final BD0 bd;

        /**
         * Kept only for g(), which reads it on each call.
         */
        private final w70 w70Deps;

        /**
         * Stores the two modules the accessors read, then wires every provider, so no field is
         * still null when the component is handed back to the builder.
         */
        private ComponentImpl(BD0 bd, J70 j70Deps, m70 m70Deps, w70 w70Deps, M70 mm) {
            this.bd = bd;
            this.w70Deps = w70Deps;
            initialize(bd, j70Deps, m70Deps, w70Deps, mm);
        }

        /**
         * Order matters: each field is passed as an argument to later calls, so a provider must be
         * assigned before the first line that passes it on, or the null field itself would be
         * passed. For example, tProvider and dbProvider are both set before lJ0Provider takes
         * them. ctxProvider is the one provider passed on before it has a real target.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final BD0 bd, final J70 j70Deps, final m70 m70Deps,
                final w70 w70Deps, final M70 mm) {
            // DoubleCheck caches the first value, so e() returns the same xJ0 on every call.
            this.qdProvider = DoubleCheck.provider(yH0.a());
            this.qlProvider = new Q70Provider(bd);
            this.plProvider = new Pp0Provider(bd);
            this.lProvider = new GjProvider(bd);
            this.eProvider = new Za0Provider(bd);
            this.tfRawProvider = new ContextProvider(mm);
            this.kfRawProvider = new K5Provider(m70Deps);
            this.mdProvider = new ByProvider(bd);
            this.odProvider = new UjProvider(bd);
            // Handed to twenty-two providers below before it has a target, which is what lets the
            // cycle through f1InstanceProvider be built at all.
            this.ctxProvider = new DelegateFactory();
            this.oProvider = new T70Provider(w70Deps);
            this.epProvider = zH0.c(lProvider, eProvider, tfRawProvider, kfRawProvider, mdProvider, odProvider, ctxProvider, oProvider);
            this.zqProvider = new ZtProvider(m70Deps);
            this.rProvider = new RuProvider(m70Deps);
            this.jfProvider = new GeProvider(mm);
            // One cached instance built from lProvider; every later provider that takes tProvider
            // receives that same object.
            this.tProvider = DoubleCheck.provider(PD0.c(lProvider));
            this.wmProvider = new GgProvider(bd);
            this.pProvider2 = new H70Provider(m70Deps);
            this.pEProvider = new Gf0Provider(m70Deps);
            this.aProvider2 = new IgProvider(m70Deps);
            // SingleCheck also caches one instance, but without the locking DoubleCheck uses, so a
            // first get() from two threads at once may build it twice.
            this.dbProvider = SingleCheck.provider(Hy0.c(plProvider, wmProvider, pProvider2, pEProvider, aProvider2, eProvider, oProvider));
            this.f1Provider = new H80Provider(m70Deps);
            // lJ0Provider is taken by afProvider and zmProvider.
            this.lJ0Provider = LJ0.c(rProvider, lProvider, jfProvider, zqProvider, tProvider, dbProvider, ctxProvider, f1Provider);
            this.sfProvider = DoubleCheck.provider(SF0.a());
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
            // Cached; pjProvider, its only consumer, always receives this one instance.
            this.bkProvider = DoubleCheck.provider(bK0.c(akProvider, heProvider));
            this.uProvider = new Fk0Provider(bd);
            this.pjProvider = PJ0.c(lProvider, eProvider, bkProvider, rProvider, plProvider, uProvider, ctxProvider, oProvider);
            // Cached; shared by kfProvider, lhProvider and bjProvider.
            this.zeProvider = SingleCheck.provider(zE0.c(ctxProvider));
            this.kfProvider = KF0.c(lProvider, tfProvider, zqProvider, rProvider, odProvider, ctxProvider, eProvider, ufProvider, pjProvider, zeProvider);
            this.z20Provider = new Z20Provider(m70Deps);
            this.ifProvider = IF0.c(odProvider, z20Provider, ctxProvider, lProvider, eProvider);
            // Cached; taken by hdcProvider and bjProvider.
            this.wfProvider = SingleCheck.provider(wF0.c(zqProvider, plProvider, oProvider));
            this.cbProvider = SingleCheck.provider(cB0.c(plProvider));
            this.wdProvider = wD0.c(cbProvider, xProvider, bProvider, oProvider);
            // wdProvider is reached only through this cached wrapper, which only hdcProvider
            // takes.
            this.zdProvider = DoubleCheck.provider(zD0.c(wdProvider, heProvider));
            this.zProvider = new Yl0Provider(m70Deps);
            this.hdcProvider = HD0.c(zqProvider, wfProvider, zdProvider, odProvider, plProvider, ctxProvider, eProvider, dbProvider, zProvider, oProvider);
            this.lhProvider = LH0.c(rProvider, odProvider, lProvider, ctxProvider, pjProvider, zeProvider, oProvider, jfProvider, f1Provider, eProvider);
            this.bjProvider = BJ0.c(lProvider, zqProvider, ctxProvider, plProvider, pjProvider, zeProvider, eProvider, wfProvider, oProvider);
            this.khProvider = KH0.c(lProvider, jfProvider, zqProvider, odProvider, ctxProvider, eProvider, ufProvider);
            this.slProvider = sL0.c(lProvider, odProvider, ctxProvider, ufProvider, eProvider);
            this.dfProvider = DF0.c(ctxProvider, lProvider, eProvider);
            // Cached; taken only by epInstanceProvider.
            this.gdProvider = DoubleCheck.provider(GD0.c(eProvider));
            this.pfProvider = qL0.c(eProvider, tProvider);
            this.pfInstanceProvider = PF0.c(zqProvider, ctxProvider, eProvider, tProvider, jfProvider, oProvider);
            this.aProvider = new Jo0Provider(m70Deps);
            // yfProvider, like pfInstanceProvider, tfNewProvider, kfNewProvider and wkProvider, is
            // consumed only by zmProvider, which in turn feeds only epInstanceProvider.
            this.yfProvider = YF0.c(zqProvider, rProvider, ctxProvider, eProvider, tProvider, jfProvider, oProvider, aProvider2, aProvider, wmProvider, plProvider, pProvider2, tfRawProvider, f1Provider);
            this.tfNewProvider = TF0.c(zqProvider, ctxProvider, eProvider, tProvider, jfProvider, oProvider);
            this.kfNewProvider = QH0.c(zqProvider, ctxProvider, eProvider, tProvider, jfProvider, lProvider);
            this.mdRawProvider = DoubleCheck.provider(MD0.a());
            // Cached and built from the cached mdRawProvider; wkProvider is its only consumer.
            this.odInstanceProvider = DoubleCheck.provider(OD0.c(mdRawProvider));
            this.wkProvider = WK0.c(zqProvider, f1Provider, ctxProvider, lProvider, jfProvider, odInstanceProvider, tProvider, sfProvider, n8Provider);
            this.zmProvider = zM0.c(zqProvider, lProvider, ctxProvider, jfProvider, lJ0Provider, pfInstanceProvider, yfProvider, tfNewProvider, kfNewProvider, wkProvider, tProvider);
            this.epInstanceProvider = EF0.c(zqProvider, odProvider, lProvider, ctxProvider, plProvider, oProvider, gdProvider, pfProvider, tProvider, zmProvider, n8Provider);
            this.hfProvider = HF0.c(ctxProvider, zqProvider, eProvider, odProvider, tProvider, oProvider);
            this.pProvider = new C30Provider(m70Deps);
            // rL0.a() is passed inline rather than held in a field.
            this.jfInstanceProvider = JF0.c(tfRawProvider, pProvider, odProvider, ctxProvider, rL0.a(), lProvider, eProvider);
            // Sized for its thirteen entries. The values are the provider fields themselves, so
            // building the map calls no get(); each key class selects one provider.
            this.qzProvider = MapProviderFactory.builder(13).put(fF0.class, epProvider).put(dF0.class, afProvider).put(UC0.class, kfProvider).put(cD0.class, ifProvider).put(nY.class, hdcProvider).put(eF0.class, lhProvider).put(kF0.class, bjProvider).put(lF0.class, khProvider).put(cJ0.class, slProvider).put(ZC0.class, dfProvider).put(aD0.class, epInstanceProvider).put(bD0.class, hfProvider).put(kD0.class, jfInstanceProvider).build();
            this.wmInstanceProvider = wM0.c(qzProvider, oProvider);
            // wmInstanceProvider is passed on only through this SingleCheck wrapper, so one
            // instance serves the whole component.
            this.componentMapProvider = SingleCheck.provider(wmInstanceProvider);
            this.pEInstanceProvider = SingleCheck.provider(pE0.c(eProvider, oProvider));
            // Taken only by dbInstanceProvider.
            this.aInstanceProvider = new Ou0Provider(bd);
            // Also the Cx0 entry in buildProviderMap, besides feeding f1InstanceProvider.
            this.dbInstanceProvider = DB0.c(componentMapProvider, pEInstanceProvider, aInstanceProvider, oProvider);
            // Closes the cycle: f1InstanceProvider depends on dbInstanceProvider, which reaches
            // through componentMapProvider, wmInstanceProvider and qzProvider to providers such as
            // epProvider that hold ctxProvider. Setting it as the delegate inside a DoubleCheck
            // means a() and all twenty-two holders of ctxProvider share one cached instance.
            this.f1InstanceProvider = zF0.c(qdProvider, qlProvider, plProvider, dbInstanceProvider, oProvider);
            // ctxProvider was handed out before its target existed; point it at the finished provider now
            DelegateFactory.setDelegate(ctxProvider, DoubleCheck.provider(f1InstanceProvider));
            // The twelve providers from here on feed only buildProviderMap. Each takes the same
            // cached componentMapProvider and pEInstanceProvider; tfInstanceProvider and
            // bInstanceProvider also take oProvider.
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

        /**
         * The first call builds the value through f1InstanceProvider and its whole dependency
         * chain; later calls return the cached one.
         */
        @Override
        public DT a() {
            return (DT) ctxProvider.get();
        }

        /**
         * Calls the same module getter that oProvider uses, but directly; the component keeps no
         * copy on either path.
         */
        @Override
        public t70 g() {
            return Preconditions.checkNotNullFromComponent(w70Deps.g());
        }

        /**
         * Same getter Q70Provider calls; a null from the module fails checkNotNullFromComponent.
         */
        @Override
        public q70 h() {
            return Preconditions.checkNotNullFromComponent(bd.f());
        }

        /**
         * Each call makes a new yJ0 over a freshly built map, but the providers in it are the same
         * fields every time, so cached ones still return shared instances.
         */
        @Override
        public FragmentFactory d() {
            return newFragmentFactory();
        }

        @Override
        public xJ0 e() {
            return (xJ0) qdProvider.get();
        }

        /**
         * Returns the cached value, the same object given to dbInstanceProvider and the twelve
         * providers in the fragment map.
         */
        @Override
        public tA0 f() {
            return (tA0) pEInstanceProvider.get();
        }

        /**
         * bd.k() is read only here; no provider in the graph uses it.
         */
        @Override
        public jR0 b() {
            return Preconditions.checkNotNullFromComponent(bd.k());
        }

        /**
         * Same module value eProvider supplies to the graph, read again on each call.
         */
        @Override
        public ZA0 c() {
            return Preconditions.checkNotNullFromComponent(bd.b());
        }

        /**
         * The twelve providers assigned after the delegate, plus dbInstanceProvider under Cx0; a
         * new map is built on every call.
         */
        private Map buildProviderMap() {
            return MapBuilder.newMapBuilder(13).put(iA0.class, jo0Provider).put(sA0.class, sfInstanceProvider).put(fx0.class, ex0Provider).put(ex0.class, hdProvider).put(cx0.class, fProvider).put(Cx0.class, dbInstanceProvider).put(Gx0.class, tfInstanceProvider).put(Bx0.class, ufInstanceProvider).put(hD0.class, jhProvider).put(yx0.class, xInstanceProvider).put(bx0.class, bInstanceProvider).put(dx0.class, akInstanceProvider).put(Ax0.class, heInstanceProvider).build();
        }

        private yJ0 newFragmentFactory() {
            return new yJ0(buildProviderMap());
        }

        /**
         * This adapts the M70 module to Provider. No instance is kept: every get() calls mm70.a() again
         * and passes the result to Preconditions.checkNotNullFromComponent. The other provider classes below have the same shape,
         * one module getter each.
         */
        public static final class GeProvider implements Provider {
            private final M70 mm70;

            public GeProvider(M70 mm) {
                this.mm70 = mm;
            }

            @Override
            public ge get() {
                return Preconditions.checkNotNullFromComponent(mm70.a());
            }
        }

        /**
         * Supplies bd.c() as wmProvider, read by dbProvider and yfProvider.
         */
        public static final class GgProvider implements Provider {
            private final BD0 bd;

            public GgProvider(BD0 bd) {
                this.bd = bd;
            }

            @Override
            public gg get() {
                return Preconditions.checkNotNullFromComponent(bd.c());
            }
        }

        /**
         * Supplies m70Deps.k() as pEProvider, read only by dbProvider.
         */
        public static final class Gf0Provider implements Provider {
            private final m70 m70Deps;

            public Gf0Provider(m70 m70Deps) {
                this.m70Deps = m70Deps;
            }

            @Override
            public gf0 get() {
                return Preconditions.checkNotNullFromComponent(m70Deps.k());
            }
        }

        /**
         * Supplies m70Deps.b() as f1Provider, read by lJ0Provider, lhProvider, yfProvider and
         * wkProvider.
         */
        public static final class H80Provider implements Provider {
            private final m70 m70Deps;

            public H80Provider(m70 m70Deps) {
                this.m70Deps = m70Deps;
            }

            @Override
            public h80 get() {
                return Preconditions.checkNotNullFromComponent(m70Deps.b());
            }
        }

        /**
         * Supplies m70Deps.a() as pProvider2, read by dbProvider and yfProvider.
         */
        public static final class H70Provider implements Provider {
            private final m70 m70Deps;

            public H70Provider(m70 m70Deps) {
                this.m70Deps = m70Deps;
            }

            @Override
            public h70 get() {
                return Preconditions.checkNotNullFromComponent(m70Deps.a());
            }
        }

        /**
         * Supplies m70Deps.i() as aProvider2, read by dbProvider and yfProvider.
         */
        public static final class IgProvider implements Provider {
            private final m70 m70Deps;

            public IgProvider(m70 m70Deps) {
                this.m70Deps = m70Deps;
            }

            @Override
            public ig get() {
                return Preconditions.checkNotNullFromComponent(m70Deps.i());
            }
        }

        /**
         * Supplies m70Deps.c() as kfRawProvider, read only by epProvider.
         */
        public static final class K5Provider implements Provider {
            private final m70 m70Deps;

            public K5Provider(m70 m70Deps) {
                this.m70Deps = m70Deps;
            }

            @Override
            public k5 get() {
                return Preconditions.checkNotNullFromComponent(m70Deps.c());
            }
        }

        /**
         * Supplies m70Deps.n() as n8Provider, read by afProvider, wkProvider and
         * epInstanceProvider.
         */
        public static final class N8Provider implements Provider {
            private final m70 m70Deps;

            public N8Provider(m70 m70Deps) {
                this.m70Deps = m70Deps;
            }

            @Override
            public N8 get() {
                return Preconditions.checkNotNullFromComponent(m70Deps.n());
            }
        }

        /**
         * Supplies bd.g() as mdProvider, read only by epProvider.
         */
        public static final class ByProvider implements Provider {
            private final BD0 bd;

            public ByProvider(BD0 bd) {
                this.bd = bd;
            }

            @Override
            public By0 get() {
                return Preconditions.checkNotNullFromComponent(bd.g());
            }
        }

        /**
         * resolve() gives the typed value without a cast; get() forwards to it, so both paths
         * apply the same null check. Stored as jProvider, read only by tfProvider.
         */
        public static final class XjProvider implements Provider {
            private final BD0 bd;

            public XjProvider(BD0 bd) {
                this.bd = bd;
            }

            @Override
            public Object get() {
                return resolve();
            }

            public Xj resolve() {
                return Preconditions.checkNotNullFromComponent(bd.d());
            }
        }

        /**
         * Supplies the M70 module's android Context as tfRawProvider, read by epProvider,
         * yfProvider and jfInstanceProvider.
         */
        public static final class ContextProvider implements Provider {
            private final M70 mm70;

            public ContextProvider(M70 mm) {
                this.mm70 = mm;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(mm70.getContext());
            }
        }

        /**
         * Supplies m70Deps.o() as aProvider, read only by yfProvider.
         */
        public static final class Jo0Provider implements Provider {
            private final m70 m70Deps;

            public Jo0Provider(m70 m70Deps) {
                this.m70Deps = m70Deps;
            }

            @Override
            public jo0 get() {
                return Preconditions.checkNotNullFromComponent(m70Deps.o());
            }
        }

        /**
         * Supplies m70Deps.j() as zProvider, read only by hdcProvider.
         */
        public static final class Yl0Provider implements Provider {
            private final m70 m70Deps;

            public Yl0Provider(m70 m70Deps) {
                this.m70Deps = m70Deps;
            }

            @Override
            public yl0 get() {
                return Preconditions.checkNotNullFromComponent(m70Deps.j());
            }
        }

        /**
         * Supplies j70Deps.c() as xProvider, read by akProvider and wdProvider.
         */
        public static final class Wb0Provider implements Provider {
            private final J70 j70Deps;

            public Wb0Provider(J70 j70Deps) {
                this.j70Deps = j70Deps;
            }

            @Override
            public wb0 get() {
                return Preconditions.checkNotNullFromComponent(j70Deps.c());
            }
        }

        /**
         * Supplies m70Deps.g() as zqProvider, one of the widest-used inputs in the graph.
         */
        public static final class ZtProvider implements Provider {
            private final m70 m70Deps;

            public ZtProvider(m70 m70Deps) {
                this.m70Deps = m70Deps;
            }

            @Override
            public ZT get() {
                return Preconditions.checkNotNullFromComponent(m70Deps.g());
            }
        }

        /**
         * Supplies m70Deps.f() as z20Provider, read only by ifProvider.
         */
        public static final class Z20Provider implements Provider {
            private final m70 m70Deps;

            public Z20Provider(m70 m70Deps) {
                this.m70Deps = m70Deps;
            }

            @Override
            public Z20 get() {
                return Preconditions.checkNotNullFromComponent(m70Deps.f());
            }
        }

        /**
         * Typed resolve() with get() forwarding to it, as in XjProvider; stored as qlProvider,
         * read only by f1InstanceProvider.
         */
        public static final class Q70Provider implements Provider {
            private final BD0 bd;

            public Q70Provider(BD0 bd) {
                this.bd = bd;
            }

            @Override
            public Object get() {
                return resolve();
            }

            public q70 resolve() {
                return Preconditions.checkNotNullFromComponent(bd.f());
            }
        }

        /**
         * Supplies m70Deps.e() as rProvider, read by lJ0Provider, pjProvider, kfProvider,
         * lhProvider and yfProvider.
         */
        public static final class RuProvider implements Provider {
            private final m70 m70Deps;

            public RuProvider(m70 m70Deps) {
                this.m70Deps = m70Deps;
            }

            @Override
            public rU get() {
                return Preconditions.checkNotNullFromComponent(m70Deps.e());
            }
        }

        /**
         * Supplies m70Deps.d() as pProvider, read only by jfInstanceProvider.
         */
        public static final class C30Provider implements Provider {
            private final m70 m70Deps;

            public C30Provider(m70 m70Deps) {
                this.m70Deps = m70Deps;
            }

            @Override
            public c30 get() {
                return Preconditions.checkNotNullFromComponent(m70Deps.d());
            }
        }

        /**
         * Supplies bd.j() as plProvider, an input to many providers.
         */
        public static final class Pp0Provider implements Provider {
            private final BD0 bd;

            public Pp0Provider(BD0 bd) {
                this.bd = bd;
            }

            @Override
            public pP0 get() {
                return Preconditions.checkNotNullFromComponent(bd.j());
            }
        }

        /**
         * Supplies bd.i() as uProvider, read only by pjProvider.
         */
        public static final class Fk0Provider implements Provider {
            private final BD0 bd;

            public Fk0Provider(BD0 bd) {
                this.bd = bd;
            }

            @Override
            public fK0 get() {
                return Preconditions.checkNotNullFromComponent(bd.i());
            }
        }

        /**
         * Supplies j70Deps.f() as bProvider, read by akProvider and wdProvider.
         */
        public static final class C3Provider implements Provider {
            private final J70 j70Deps;

            public C3Provider(J70 j70Deps) {
                this.j70Deps = j70Deps;
            }

            @Override
            public c3 get() {
                return Preconditions.checkNotNullFromComponent(j70Deps.f());
            }
        }

        /**
         * Supplies bd.e() as odProvider, an input to many providers.
         */
        public static final class UjProvider implements Provider {
            private final BD0 bd;

            public UjProvider(BD0 bd) {
                this.bd = bd;
            }

            @Override
            public UJ get() {
                return Preconditions.checkNotNullFromComponent(bd.e());
            }
        }

        /**
         * Supplies bd.b() as eProvider, the same getter c() calls.
         */
        public static final class Za0Provider implements Provider {
            private final BD0 bd;

            public Za0Provider(BD0 bd) {
                this.bd = bd;
            }

            @Override
            public ZA0 get() {
                return Preconditions.checkNotNullFromComponent(bd.b());
            }
        }

        /**
         * Supplies w70Deps.g() as oProvider, the same getter g() calls.
         */
        public static final class T70Provider implements Provider {
            private final w70 w70Deps;

            public T70Provider(w70 w70Deps) {
                this.w70Deps = w70Deps;
            }

            @Override
            public t70 get() {
                return Preconditions.checkNotNullFromComponent(w70Deps.g());
            }
        }

        /**
         * Supplies bd.h() as lProvider, an input to many providers, including the cached
         * tProvider.
         */
        public static final class GjProvider implements Provider {
            private final BD0 bd;

            public GjProvider(BD0 bd) {
                this.bd = bd;
            }

            @Override
            public GJ0 get() {
                return Preconditions.checkNotNullFromComponent(bd.h());
            }
        }

        /**
         * Supplies bd.l() as aInstanceProvider, read only by dbInstanceProvider.
         */
        public static final class Ou0Provider implements Provider {
            private final BD0 bd;

            public Ou0Provider(BD0 bd) {
                this.bd = bd;
            }

            @Override
            public Ou0 get() {
                return Preconditions.checkNotNullFromComponent(bd.l());
            }
        }
    }

    /**
     * Setters may be called in any order and more than once; the last value set wins. Each value
     * passes through Preconditions.checkNotNull when it is set.
     */
    public static final class ComponentBuilder {
        private m70 m70Deps;

        private w70 w70Deps;

        private J70 j70Deps;

        private M70 mm70;

        private BD0 bd;

        private ComponentBuilder() {
        }

        /**
         * m70 backs twelve adapter providers, more than any other module.
         */
        public ComponentBuilder withM70(m70 m70Deps) {
            this.m70Deps = Preconditions.checkNotNull(m70Deps);
            return this;
        }

        /**
         * w70 backs only oProvider and the g() accessor.
         */
        public ComponentBuilder withW70(w70 w70Deps) {
            this.w70Deps = Preconditions.checkNotNull(w70Deps);
            return this;
        }

        /**
         * J70 backs only xProvider and bProvider.
         */
        public ComponentBuilder withJ70(J70 j70Deps) {
            this.j70Deps = Preconditions.checkNotNull(j70Deps);
            return this;
        }

        /**
         * M70 backs only tfRawProvider, its Context, and jfProvider.
         */
        public ComponentBuilder withMM70(M70 mm) {
            this.mm70 = Preconditions.checkNotNull(mm);
            return this;
        }

        /**
         * BD0 backs ten adapter providers and is also read directly by h(), b() and c().
         */
        public ComponentBuilder withBD(BD0 bd) {
            this.bd = Preconditions.checkNotNull(bd);
            return this;
        }

        /**
         * All five modules are required. Each one is passed to Preconditions.checkBuilderRequirement with its class before the
         * component is constructed, so no ComponentImpl is made while any check is skipped.
         */
        public oB0 build() {
            Preconditions.checkBuilderRequirement(bd, BD0.class);
            Preconditions.checkBuilderRequirement(j70Deps, J70.class);
            Preconditions.checkBuilderRequirement(m70Deps, m70.class);
            Preconditions.checkBuilderRequirement(w70Deps, w70.class);
            Preconditions.checkBuilderRequirement(mm70, M70.class);
            // Arguments follow the constructor's parameter order, BD0, J70, m70, w70, M70, which
            // the checks above also use.
            return new ComponentImpl(bd, j70Deps, m70Deps, w70Deps, mm70);
        }
    }
}
