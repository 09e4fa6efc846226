#!/usr/bin/env python3
# Writes src/main/java/com/elnetec/di/DaggerAppComponent.java from the Factory classes, modules and
# field setters (see gen.py, index.py). Run from the project root: python3 tools/graph/emit.py
import re, sys, collections
from gen import *

def alias_target(fqn):
    if fqn in ALIASES:
        t, path = ALIASES[fqn]
        return resolve_type(t, files[path])[0]
    return fqn

def jname(fqn):
    return fqn

def lower(s):
    return s[0].lower() + s[1:]

# ---------------------------------------------------------------- roots
comp_impls = []    # (impl class name, iface fqn, [members])
member_code = []   # AppComponent member implementations
inject_methods = []
roots = []
PRESENTER_ROOTS = set()

def members_injection(target):
    fields = inject_fields(target)
    setters = {}
    for t in [target] + all_supers(target):
        for fname, sm in SETTERS.get(t, {}).items():
            setters.setdefault(fname, sm)
    have = {f[1] for f in fields}
    # setter-only fields
    for fname, (cls, meth) in setters.items():
        if fname not in have:
            fi = files[classes[cls]['file']]
            m = re.search(r'static\s+void\s+' + meth + r'\s*\(([^)]*)\)', fi['code'])
            ps = java_params(m.group(1), fi)
            fields.append((target, fname, ps[1]['erased'], ps[1]['type'], None))
    out = []
    for owner, fname, e, full, kt in fields:
        CONSUMER[0] = target.split('.')[-1]
        bid = resolve(e, full, fname)
        CONSUMER[0] = None
        out.append((owner, fname, e, full, kt, setters.get(fname), bid))
    return out

def all_supers(fqn):
    out = []
    for s in supertypes(fqn):
        if s in classes and s not in out:
            out.append(s); out += all_supers(s)
    return out

def comp_members(iface):
    iface = alias_target(iface)
    ms = iface_members(iface) or []
    out = []
    for kind, name, ps, ret in ms:
        if ps:
            t = ps[0]['erased']
            out.append(('inject', kind, name, t, members_injection(t)))
        elif ret:
            bid = resolve(ret[0], ret[1], name)
            PRESENTER_ROOTS.add(bid)
            out.append(('provide', kind, name, ret[0], bid))
    return iface, out

ac_members = list(members)
impl_names = {}
for kind, name, ps, ret in ac_members:
    if ps:
        t = ps[0]['erased']
        inject_methods.append((name, t, members_injection(t)))
    elif name == 'playbackServiceFactory':
        pass
    else:
        rt = alias_target(ret[0])
        d = classes.get(rt)
        if rt in fac_by_T or rt in mod_binds or rt in mod_provides or (d and d['kind'] == 'class'):
            member_code.append(('binding', name, rt, resolve(rt, ret[1], name)))
        elif d and d['kind'] == 'interface':
            if rt not in impl_names:
                iface, ms = comp_members(rt)
                impl = d['name'] + 'Impl'
                while impl in impl_names.values():
                    impl = d['fqn'].split('.')[-2].capitalize() + impl
                impl_names[rt] = impl
                comp_impls.append((impl, rt, ms))
            member_code.append(('component', name, rt, impl_names[rt]))
        else:
            report['unresolved'].append('member %s: %s' % (name, ret))
# playback
pb_inject = members_injection('com.elnetec.domain.feature.playback.PlaybackService')

# ---------------------------------------------------------------- scoping and names
def reach(bid, seen):
    if bid is None or bid in seen or not isinstance(bid, int): return
    seen.add(bid)
    for d, p in bindings[bid].deps:
        if isinstance(d, int): reach(d, seen)

used = set()
for b in list(bindings): reach(b, used)

for b in bindings.values():
    simple = b.key.split('.')[-1]
    b.scoped = b.kind in ('factory', 'module', 'ctor') and b.id not in PRESENTER_ROOTS
# presenters reached through a bind (e.g. AttachmentPlaybackPresenter as AttachmentPlayback) are one per app
for b in bindings.values():
    if b.kind == 'bind':
        for d, p in b.deps:
            if isinstance(d, int) and bindings[d].kind != 'instance':
                bindings[d].scoped = True

PBS = 'com.elnetec.domain.feature.playback.PlaybackService'
LOCAL = {b.id for b in bindings.values() if b.key == PBS}
while True:
    n = LOCAL | {b.id for b in bindings.values() if any(isinstance(d, int) and d in LOCAL for d, p in b.deps)}
    if n == LOCAL: break
    LOCAL = n
for bid in LOCAL:
    b = bindings[bid]
    if b.key == PBS:
        b.kind = 'instance'; b.seed = 'playbackService'; b.deps = []
    elif not (b.kind == 'bind' or (b.kind == 'factory' and b.mode == 'create')):
        report['odd'].append('playback-scoped binding %s is not built by create()' % b.key)

names = set()
def fname(b):
    if b.kind == 'bind':
        base = b.via[1]
    elif b.kind == 'module':
        base = b.mp['fn']
    elif b.kind == 'instance':
        base = b.seed
    else:
        base = lower(b.key.split('.')[-1])
    base = base + 'Provider'
    n = base; i = 2
    while n in names:
        n = base + str(i); i += 1
    names.add(n)
    return n

for b in bindings.values():
    b.field = fname(b)

def prov_of(bid):
    b = bindings[bid]
    return b.field

# ---------------------------------------------------------------- expressions
MODULE_FIELDS = {}
def module_expr(fqn):
    d = classes.get(fqn)
    if d and d['kind'] == 'object':
        return fqn + '.INSTANCE'
    if fqn not in MODULE_FIELDS:
        MODULE_FIELDS[fqn] = lower(fqn.split('.')[-1])
    return MODULE_FIELDS[fqn]

def missing(p):
    t = re.sub(r'<.*', '', p['type']).split('.')[-1]
    return 'MISSING_BINDING_' + t

def needs_cast(bid, p):
    b = bindings[bid]
    return b.kind == 'bind' or b.key != p['erased'] or '<' in p.get('type', '')

def arg_provider(d, p, prefix=''):
    if d == 'module':
        return module_expr(p['erased'])
    if d is None:
        return missing(p)
    x = prefix + prov_of(d)
    if CUR_LOCAL and d not in LOCAL:
        x = 'DaggerAppComponent.this.' + prov_of(d)
    if needs_cast(d, p):
        x = '(Provider) ' + x
    return x

def arg_value(d, p, prefix):
    if d == 'module':
        return module_expr(p['erased'])
    if d is None:
        return missing(p)
    w = p.get('wrap')
    if w == 'Provider':
        return arg_provider(d, p, prefix)
    if w in ('Lazy', 'dagger.Lazy'):
        return 'DoubleCheck.lazy(%s)' % arg_provider(d, p, prefix)
    if (p.get('erased') == 'dagger.Lazy'):
        return 'DoubleCheck.lazy(%s%s)' % (prefix, prov_of(d))
    return prefix + prov_of(d) + '.get()'

switch_cases = []
CUR_LOCAL = False
init_stmts = []
delegated = set()

def value_expr(b, prefix):
    args = lambda: ', '.join(arg_value(d, p, prefix) for d, p in b.deps)
    if b.kind == 'factory':
        f = b.fac
        if b.mode == 'static':
            return '%s.%s(%s)' % (f['fqn'], b.method, args())
        return '%s.%s(%s).get()' % (f['fqn'], b.method, ', '.join(arg_provider(d, p, prefix) for d, p in b.deps))
    if b.kind == 'module':
        return '%s.%s(%s)' % (module_expr(b.mp['mod']), b.mp['fn'], args())
    if b.kind == 'ctor':
        return 'new %s(%s)' % (b.key, args())
    raise Exception(b.kind)

def provider_expr(b):
    if b.kind == 'instance':
        return 'InstanceFactory.create(%s)' % b.seed
    if b.kind == 'bind':
        d = b.deps[0][0]
        if d is None:
            return missing(b.deps[0][1])
        return '(Provider) ' + prov_of(d)
    if b.kind == 'factory' and b.mode == 'create':
        e = '%s.%s(%s)' % (b.fac['fqn'], b.method, ', '.join(arg_provider(d, p) for d, p in b.deps))
        if b.fac['T'] != b.key:
            e = '(Provider) ' + e
    else:
        cid = len(switch_cases)
        switch_cases.append((cid, b))
        e = 'new SwitchingProvider<>(%s, %d)' % ('this' if not CUR_LOCAL else 'DaggerAppComponent.this', cid)
    return 'DoubleCheck.provider(%s)' % e if b.scoped else e

# topological order (eager deps are those passed to create or bind)
state = {}
order = []
def eager_deps(b):
    if b.kind == 'bind' or (b.kind == 'factory' and b.mode == 'create'):
        return [d for d, p in b.deps if isinstance(d, int)]
    return []
def visit(bid):
    st = state.get(bid)
    if st == 2: return
    if st == 1:
        delegated.add(bid); return
    state[bid] = 1
    for d in eager_deps(bindings[bid]):
        visit(d)
    state[bid] = 2
    order.append(bid)
for bid in sorted(used):
    if bid not in LOCAL:
        visit(bid)
app_order = order
order = []
for bid in sorted(LOCAL):
    visit(bid)
local_order = order
order = app_order

lines = []
for bid in order:
    b = bindings[bid]
    if bid in delegated:
        continue
for bid in delegated:
    init_stmts.append('this.%s = new DelegateFactory<>();' % bindings[bid].field)
for bid in order:
    b = bindings[bid]
    e = provider_expr(b)
    if bid in delegated:
        init_stmts.append('DelegateFactory.setDelegate(%s, %s);' % (b.field, e))
    else:
        init_stmts.append('this.%s = %s;' % (b.field, e))

CUR_LOCAL = True
local_stmts = []
for bid in local_order:
    b = bindings[bid]
    local_stmts.append('this.%s = %s;' % (b.field, provider_expr(b)))
CUR_LOCAL = False

def field_type(b):
    if b.kind == 'bind' or '<' in b.key:
        return 'Provider<%s>' % b.key
    return 'Provider<%s>' % b.key

# ---------------------------------------------------------------- writing
AC_NAMES = {m[1] for m in ac_members}
def helper_name(t):
    n = 'inject' + t.split('.')[-1]
    return n + '2' if n in AC_NAMES else n
W = []
def w(s=''):
    W.append(s)

def inject_body(target, inj, prefix, var='instance'):
    out = []
    for owner, fname_, e, full, kt, setter, bid in inj:
        pre = '' if (bid in LOCAL and prefix) else prefix
        if bid in LOCAL and not prefix:
            report['odd'].append('app-level injection of %s needs the playback service' % full)
        val = ('%s%s.get()' % (pre, bindings[bid].field)) if bid is not None else missing({'type': full})
        if bid is not None and e == 'dagger.Lazy':
            val = 'DoubleCheck.lazy(%s%s)' % (prefix, bindings[bid].field)
        elif bid is not None and e == 'javax.inject.Provider':
            val = '%s%s' % (prefix, bindings[bid].field)
        if setter:
            out.append('%s.%s(%s, %s);' % (setter[0], setter[1], var, val))
        elif kt:
            prop = fname_
            setn = 'set' + (prop[2:] if re.match(r'is[A-Z]', prop) else prop[0].upper() + prop[1:])
            out.append('%s.%s(%s);' % (var, setn, val))
        else:
            out.append('%s.%s = %s;' % (var, fname_, val))
    return out

w('package com.elnetec.di;')
w()
w('import android.app.Application;')
w('import dagger.internal.DelegateFactory;')
w('import dagger.internal.DoubleCheck;')
w('import dagger.internal.InstanceFactory;')
w('import dagger.internal.Preconditions;')
w('import javax.inject.Provider;')
w()
w('/**')
w(' * The app\'s object graph, in the form Dagger generates for AppComponent. Each binding is built by the')
w(' * project\'s Factory classes (create(...)) or, where a factory offers only a static method or none')
w(' * exists, by a case of SwitchingProvider that calls the module, the factory\'s static method or the')
w(' * constructor. Objects that are one per app are held in DoubleCheck; presenters are new per request.')
w(' */')
w('@SuppressWarnings({"unchecked", "rawtypes"})')
w('public final class DaggerAppComponent implements AppComponent {')
w('  private final Application application;')
w()
w('  private final DaggerAppComponent appComponent = this;')
w()
mod_lines_at = len(W)
for bid in order:
    w('  private %s %s;' % (field_type(bindings[bid]), bindings[bid].field))
w()
w('  private DaggerAppComponent(Application applicationParam) {')
w('    this.application = applicationParam;')
n_chunks = (len(init_stmts) + 99) // 100
for i in range(n_chunks):
    w('    initialize%s(applicationParam);' % ('' if i == 0 else str(i + 1)))
w('  }')
w()
w('  public static AppComponent.AppComponentFactory factory() {')
w('    return new Factory();')
w('  }')
for i in range(n_chunks):
    w()
    w('  private void initialize%s(final Application application) {' % ('' if i == 0 else str(i + 1)))
    for st in init_stmts[i * 100:(i + 1) * 100]:
        w('    ' + st)
    w('  }')

# members
for kind, name, rt, x in member_code:
    w()
    w('  @Override')
    if kind == 'binding':
        w('  public %s %s() {' % (rt, name))
        w('    return %s.get();' % bindings[x].field)
    else:
        w('  public %s %s() {' % (rt, name))
        w('    return new %s();' % x)
    w('  }')
w()
w('  @Override')
w('  public PlaybackComponent.PlaybackComponentFactory playbackServiceFactory() {')
w('    return new PlaybackComponentFactory();')
w('  }')
for name, t, inj in inject_methods:
    w()
    w('  @Override')
    w('  public void %s(%s target) {' % (name, t))
    w('    %s(target);' % helper_name(t))
    w('  }')
done = set()
for name, t, inj in inject_methods:
    if t in done: continue
    done.add(t)
    w()
    w('  private %s %s(%s instance) {' % (t, helper_name(t), t))
    for l in inject_body(t, inj, ''):
        w('    ' + l)
    w('    return instance;')
    w('  }')

# factory
w()
w('  private static final class Factory implements AppComponent.AppComponentFactory {')
w('    @Override')
w('    public AppComponent create(Application application) {')
w('      Preconditions.checkNotNull(application);')
w('      return new DaggerAppComponent(application);')
w('    }')
w('  }')
# playback
w()
w('  private final class PlaybackComponentFactory implements PlaybackComponent.PlaybackComponentFactory {')
w('    @Override')
w('    public PlaybackComponent createPlaybackComponent(')
w('        com.elnetec.domain.feature.playback.PlaybackService playbackService) {')
w('      Preconditions.checkNotNull(playbackService);')
w('      return new PlaybackComponentImpl(playbackService);')
w('    }')
w('  }')
w()
w('  private final class PlaybackComponentImpl implements PlaybackComponent {')
w('    private final com.elnetec.domain.feature.playback.PlaybackService playbackService;')
w()
for bid in local_order:
    w('    private %s %s;' % (field_type(bindings[bid]), bindings[bid].field))
w()
w('    private PlaybackComponentImpl(com.elnetec.domain.feature.playback.PlaybackService playbackServiceParam) {')
w('      this.playbackService = playbackServiceParam;')
w('      initialize(playbackServiceParam);')
w('    }')
w()
w('    private void initialize(')
w('        final com.elnetec.domain.feature.playback.PlaybackService playbackService) {')
for st in local_stmts:
    w('      ' + st)
w('    }')
w()
w('    @Override')
w('    public void injectPlaybackService(com.elnetec.domain.feature.playback.PlaybackService service) {')
w('      injectPlaybackService2(service);')
w('    }')
w()
w('    private com.elnetec.domain.feature.playback.PlaybackService injectPlaybackService2(')
w('        com.elnetec.domain.feature.playback.PlaybackService instance) {')
for l in inject_body('x', pb_inject, 'DaggerAppComponent.this.'):
    w('      ' + l)
w('      return instance;')
w('    }')
w('  }')

for impl, iface, ms in comp_impls:
    w()
    w('  private final class %s implements %s {' % (impl, iface))
    w('    private %s() {' % impl)
    w('    }')
    for m in ms:
        w()
        w('    @Override')
        if m[0] == 'provide':
            _, kind, name, rt, bid = m
            mname = name if kind == 'fun' else ('get' + name[0].upper() + name[1:])
            w('    public %s %s() {' % (rt, mname))
            if bid is None:
                w('      return %s;' % missing({'type': rt}))
            else:
                w('      return DaggerAppComponent.this.%s.get();' % bindings[bid].field)
            w('    }')
        else:
            _, kind, name, t, inj = m
            w('    public void %s(%s instance) {' % (name, t))
            for l in inject_body(t, inj, 'DaggerAppComponent.this.'):
                w('      ' + l)
            w('    }')
    w('  }')

# switching provider
w()
w('  private static final class SwitchingProvider<T> implements Provider<T> {')
w('    private final DaggerAppComponent appComponent;')
w()
w('    private final int id;')
w()
w('    SwitchingProvider(DaggerAppComponent appComponent, int id) {')
w('      this.appComponent = appComponent;')
w('      this.id = id;')
w('    }')
w()
w('    @Override')
w('    public T get() {')
w('      switch (id) {')
for cid, b in switch_cases:
    w('        case %d: // %s' % (cid, b.key))
    w('          return (T) %s;' % value_expr(b, 'appComponent.'))
    w()
w('        default: throw new AssertionError(id);')
w('      }')
w('    }')
w('  }')
w('}')

mods = ['  private final %s %s = new %s();' % (f, n, f) for f, n in MODULE_FIELDS.items()]
W[mod_lines_at:mod_lines_at] = mods + ([''] if mods else [])
open(OUT, 'w').write('\n'.join(W) + '\n')

with open('target/graph-report.txt', 'w') as r:
    for k, v in report.items():
        r.write('== %s (%d)\n' % (k, len(v)))
        for x in sorted(set(v)):
            r.write('  ' + x + '\n')
print('bindings', len(bindings), 'used', len(used), 'cases', len(switch_cases), 'delegated', len(delegated))
for k, v in report.items(): print(k, len(set(v)))
