#!/usr/bin/env python3
"""Writes com.elnetec.di.DaggerAppComponent from the project's factories, modules and field setters."""
import re, sys, json, collections
from factories import *

scan()
FACS = parse_factories()
OUT = 'src/main/java/com/elnetec/di/DaggerAppComponent.java'
report = collections.defaultdict(list)

# ---------------------------------------------------------------- bindings index
CANON_EXTRA = {'com.elnetec.source.relay.OptionalStateRelay': 'com.elnetec.source.relay.OptionalStateRelay.PlaybackStateRelay'}


def canon(fqn):
    if fqn in CANON_EXTRA:
        return CANON_EXTRA[fqn]
    if fqn in classes or '.' not in fqn:
        return fqn
    pkg, simple = fqn.rsplit('.', 1)
    c = [k for k in classes if k.startswith(pkg + '.') and k.endswith('.' + simple) and k.count('.') == fqn.count('.') + 1]
    return c[0] if len(c) == 1 else fqn


fac_by_T = collections.defaultdict(list)
for f in FACS:
    f['Te'] = canon(f['Te'])
    fac_by_T[f['Te']].append(f)

all_fac_text = '\n'.join(files[f['path']]['code'] for f in FACS)

# module functions (Kotlin objects/classes named *Module or ImplUnwrapper in di/)
mod_binds = collections.defaultdict(list)    # iface -> [(module fqn, fn, impl erased)]
mod_provides = collections.defaultdict(list)  # ret -> [(module fqn, fn, params, is_object)]
for path, fi in files.items():
    if not fi['kt']:
        continue
    for d in fi['decls']:
        if d['kind'] not in ('object', 'class') or not re.search(r'(Module|Unwrapper)$', d['name']):
            continue
        code = fi['code']
        # body of the declaration
        b = code.find('{', d['end'])
        depth = 0
        for k in range(b, len(code)):
            if code[k] == '{': depth += 1
            elif code[k] == '}':
                depth -= 1
                if depth == 0: break
        body = code[b:k]
        for fm in re.finditer(r'\bfun\s+(?:<[^>]*>\s*)?(\w+)\s*\(', body):
            j = fm.end() - 1; e = match_paren(body, j)
            params = kt_params(body[j + 1:e], fi)
            rm = re.match(r'\s*:\s*([\w.<>?, ]+?)\s*(=|\{)', body[e + 1:e + 300], re.S)
            if not rm:
                continue
            re_, rf = resolve_type(rm.group(1), fi)
            name = fm.group(1)
            isobj = d['kind'] == 'object'
            if name.startswith('bind') and len(params) == 1:
                mod_binds[canon(re_)].append((d['fqn'], name, canon(params[0]['erased'])))
            else:
                used = re.search(r'\b' + name + r'\s*\(', all_fac_text) is not None
                mod_provides[canon(re_)].append({'mod': d['fqn'], 'fn': name, 'params': params, 'obj': isobj,
                                          'used': used, 'ret': rf})


def is_concrete(fqn):
    d = classes.get(fqn)
    return d is not None and d['kind'] == 'class' and not d['abstract'] and not d['enum']


# ---------------------------------------------------------------- resolution
SEEDS = {'android.app.Application': 'application'}
APP_LEVEL_SEEDS = SEEDS

bindings = {}     # id -> binding
by_key = {}       # (scope, key-id) -> id
order = []


def words(s):
    return set(w.lower() for w in re.findall(r'[A-Z]?[a-z]+|[A-Z]+(?![a-z])', s or '') if len(w) > 2) - {
        'provide', 'factory', 'create', 'get', 'new', 'instance', 'provider'}


# Bindings of one type told apart by a qualifier in the original (the qualifiers are gone):
# (consumer, parameter) -> factory simple name, or 'module:<fn>' for a module function.
QUALIFIED = {
    ('PlaybackNotifierFactory', 'localPlayerProvider'): 'PlaybackServiceFactory',
    ('PlaybackNotifierFactory', 'castPlayerProvider'): 'PlaybackCastFactory',
    ('CompositeCache', 'cacheMain'): 'ContextBoundFactory',
    ('CompositeCache', 'cacheImages'): 'ImageCacheFactory',
    ('ApiServiceFactory', 'clientConfigProvider'): 'ContextBoundFactory',
    ('HttpClientFactory', 'clientConfigProvider'): 'ContextBoundFactory',
    ('GlideImageLoaderFactory', 'clientConfigProvider'): 'ImageCacheFactory',
    ('ConfigurationFactory', 'clientConfigProvider'): 'ImageCacheFactory',
    ('MyAppGlideModule', 'okHttpclient'): 'ConfigurationFactory',
    ('LoginStateFactory', 'provider'): 'CoverImageLoaderFactory',
    ('OptionalItemSource', 'impl'): 'LoginStateFactory',
    ('ProvideMainApiFactory', 'provider'): 'RetrofitFactory',
    ('RetrofitServiceFactory', 'provider'): 'RetrofitFactory2',
    ('RetrofitFactory', 'clientProvider'): 'ApiServiceFactory',
    ('RetrofitFactory2', 'httpClientProvider'): 'HttpClientFactory',
    ('RetrofitFactory', 'baseUrlProvider'): 'ProvidedStringFactory',
    ('RetrofitFactory2', 'url$media_release_archiveProvider'): 'ProvidedStringFactory',
    ('HttpDataSourceFactory', 'urlProvider'): 'LocalizedStringFactory',
    ('UserAgentInterceptor', 'userAgentHeader'): 'LocalizedStringFactory',
    ('CastPresenterFactory', 'deviceId'): 'StringSingletonFactory',
    ('MainApiContentRepository', 'deviceModel'): 'module:provideManufacturerAndModel',
    ('SettingsPresenter', 'prefsVersionInfo'): 'module:provideAppVersion',
    ('ClientFactory', 'schedulerProvider'): 'ProvidedServiceFactory',
    ('ClientFactory', 'dispatcherProvider'): 'ProvidedServiceAltFactory',
    ('ExoPlaybackController', 'exoPlayer'): 'ExoPlayerFactory',
    ('ExoPlaybackController', 'cacheDataSourceFactoryForVideo'): 'CacheDataSourceOverHttpFactory',
    ('CacheDataSourceOverHttpFactory', 'cacheProvider'): 'SimpleCacheFactory',
    ('DownloadCacheFactory', 'cacheFactoryProvider'): 'ResolvingCacheDataSourceFactory',
    ('DownloadCacheFactory', 'downloadCacheFactoryProvider'): 'CryptCacheDataSourceFactory',
    ('CacheDataSourceFactoryProvider', 'simpleCache'): 'DownloadCacheFactory',
    ('ResolvingCacheDataSourceFactory', 'cacheProvider'): 'DownloadCacheFactory',
    ('CryptCacheDataSourceFactory', 'cacheProvider'): 'DownloadCacheFactory',
    ('EncryptedCacheFactory', 'cacheProvider'): 'DownloadCacheFactory',
    ('CacheDataSourceFactory', 'cache'): 'DownloadCacheFactory',
    ('ExoMediaSourceFactory', 'cacheDataSourceFactory'): 'ResolvingCacheDataSourceFactory',
    ('ExoMediaSourceFactory', 'cacheDataSourceFactoryForAes'): 'CryptCacheDataSourceFactory',
}
CONSUMER = [None]


def pick_factory(cands, pname, full):
    q = QUALIFIED.get((CONSUMER[0], pname))
    if q and not q.startswith('module:'):
        m = [f for f in cands if f['fqn'].split('.')[-1] == q]
        if m:
            return m[0]
    # exact generic match first
    ex = [f for f in cands if f['T'] == full]
    if len(ex) == 1:
        return ex[0]
    if ex:
        cands = ex
    if len(cands) == 1:
        return cands[0]
    pw = words(pname)
    def score(f):
        ws = words(f['fqn'].split('.')[-1])
        for s in f['statics']:
            ws |= words(s['name'])
        return len(pw & ws)
    best = sorted(cands, key=lambda f: (-score(f), f['fqn']))
    report['ambiguous'].append('%s (param %s): %s -> %s' % (full, pname, [f['fqn'].split('.')[-1] for f in cands], best[0]['fqn'].split('.')[-1]))
    return best[0]


class B:
    def __init__(self, **kw):
        self.__dict__.update(kw)


def new_binding(key, **kw):
    bid = len(bindings)
    b = B(id=bid, key=key, deps=[], local=False, **kw)
    bindings[bid] = b
    return b


RESOLVING = set()


def resolve(erased, full, pname, scope='app'):
    """-> binding id or None."""
    if erased == 'dagger.Lazy':
        inner = re.match(r'dagger\.Lazy<(.+)>$', full)
        return resolve(re.sub(r'<.*', '', inner.group(1)), inner.group(1), pname)
    c = canon(erased)
    if c != erased:
        full = c; erased = c
    if erased in SEEDS:
        k = ('seed', erased)
        if k not in by_key:
            b = new_binding(erased, kind='instance', seed=SEEDS[erased])
            by_key[k] = b.id
        return by_key[k]
    src = None
    q = QUALIFIED.get((CONSUMER[0], pname))
    if q and q.startswith('module:'):
        mp = [p for v in mod_provides.values() for p in v if p['fn'] == q[7:]][0]
        src = ('module', mp['mod'] + '.' + mp['fn'])
        erased = canon(re.sub(r'<.*', '', mp['ret']))
    elif erased in fac_by_T:
        f = pick_factory(fac_by_T[erased], pname, full)
        src = ('factory', f['fqn'])
    elif erased in mod_binds:
        src = ('bind', mod_binds[erased][0])
    elif erased in mod_provides:
        mp = sorted(mod_provides[erased], key=lambda p: p['used'])[0]
        src = ('module', mp['mod'] + '.' + mp['fn'])
    elif is_concrete(erased) and erased.startswith('com.elnetec'):
        src = ('ctor', erased)
    else:
        report['unresolved'].append('%s (param %s)' % (full, pname))
        return None
    if src in by_key:
        return by_key[src]
    kind = src[0]
    b = new_binding(erased, kind=kind, src=src)
    saved = CONSUMER[0]
    CONSUMER[0] = src[1].split('.')[-1] if kind in ('factory', 'ctor') else None
    by_key[src] = b.id
    deps = []
    if kind == 'factory':
        f = [x for x in FACS if x['fqn'] == src[1]][0]
        b.fac = f
        own = [s for s in f['statics'] if s['rete'] == f['fqn'] and all(p['wrap'] for p in s['params'])]
        inst = [s for s in f['statics'] if s['rete'] == f['Te'] or s['ret'] == f['T']]
        if f['create'] is not None and all(p['wrap'] or p['erased'].endswith('Module') for p in f['create']):
            b.mode = 'create'; b.method = 'create'; params = f['create']
        elif own:
            b.mode = 'create'; b.method = own[0]['name']; params = own[0]['params']
        elif inst:
            b.mode = 'static'; b.method = inst[0]['name']; params = inst[0]['params']
        elif f['create'] is not None:
            b.mode = 'static'; b.method = 'create'; params = f['create']
            report['odd'].append('factory %s: create() takes values' % f['fqn'])
        else:
            b.mode = 'get'; params = []
            report['odd'].append('factory %s has no usable method' % f['fqn'])
        b.params = params
        for p in params:
            if not p.get('wrap') and p['erased'].endswith('Module'):
                deps.append(('module', p))
                continue
            deps.append((resolve(p['erased'], p['type'], p['name']), p))
    elif kind == 'bind':
        mod, fn, impl = src[1]
        b.via = (mod, fn)
        deps.append((resolve(impl, impl, fn), {'erased': impl, 'type': impl, 'name': 'impl'}))
    elif kind == 'module':
        mp = [p for v in mod_provides.values() for p in v if p['mod'] + '.' + p['fn'] == src[1]][0]
        b.mp = mp
        if mp['used']:
            report['odd'].append('module fn %s used by a factory but no factory makes %s' % (src[1], erased))
        for p in mp['params']:
            deps.append((resolve(p['erased'], p['type'], p['name']), p))
    elif kind == 'ctor':
        ps = primary_ctor(classes[erased]) or []
        b.params = ps
        for p in ps:
            deps.append((resolve(p['erased'], p['type'], p['name']), p))
    b.deps = deps
    CONSUMER[0] = saved
    return b.id


PLAYBACK_SEEDS = {'com.elnetec.domain.feature.playback.PlaybackService', 'android.app.Service',
                  'androidx.media.MediaBrowserServiceCompat'}

if __name__ == '__main__':
    import pprint
    ac = classes['com.elnetec.di.AppComponent']
    print(len(mod_binds), len(mod_provides))


# ---------------------------------------------------------------- components and members injection
def iface_members(fqn):
    """Kotlin interface members: [(kind, name, params, ret)] kind fun/val"""
    d = classes.get(fqn)
    if not d:
        return None
    fi = files[d['file']]
    code = fi['code']
    if not d['kt']:
        b = code.find('{', d['end']); e = code.rfind('}')
        out = []
        for m in re.finditer(r'([\w.<>]+)\s+(\w+)\s*\(([^)]*)\)\s*;', code[b:e]):
            ret = None if m.group(1) == 'void' else resolve_type(m.group(1), fi)
            out.append(('fun', m.group(2), java_params(m.group(3), fi), ret))
        return out
    b = code.find('{', d['end'])
    nxt = code.find('\n', d['end'])
    if b < 0 or (d['kind'] == 'interface' and re.match(r'[^{]*\n\s*(interface|class|object|fun|val|@|$)', code[d['end']:b+1]) and code[d['end']:b].count('\n') > 1):
        return []
    depth = 0
    for k in range(b, len(code)):
        if code[k] == '{': depth += 1
        elif code[k] == '}':
            depth -= 1
            if depth == 0: break
    body = code[b + 1:k]
    # only top level of body
    flat, dd = '', 0
    for ch in body:
        if ch == '{': dd += 1
        if dd == 0: flat += ch
        if ch == '}': dd -= 1
    out = []
    for m in re.finditer(r'\bfun\s+(\w+)\s*\(', flat):
        j = m.end() - 1; e = match_paren(flat, j)
        ps = kt_params(flat[j + 1:e], fi)
        rm = re.match(r'\s*:\s*([\w.<>?, ]+?)\s*(\n|$|=|\{)', flat[e + 1:e + 200])
        ret = resolve_type(rm.group(1), fi) if rm else None
        out.append(('fun', m.group(1), ps, ret))
    for m in re.finditer(r'\bval\s+(\w+)\s*:\s*([\w.<>?]+)', flat):
        out.append(('val', m.group(1), [], resolve_type(m.group(2), fi)))
    return out


def supertypes(fqn):
    d = classes.get(fqn)
    if not d:
        return []
    fi = files[d['file']]; code = fi['code']
    if d['kt']:
        i = d['end']
        m = re.match(r'\s*(<[^{(]*?>)?\s*((?:@\w+\s*)*(?:(?:private|internal|public|protected)\s+)?constructor\s*)?', code[i:])
        j = i + m.end()
        if j < len(code) and code[j] == '(':
            j = match_paren(code, j) + 1
        m2 = re.match(r'\s*:\s*([^{]*?)(\{|\n\s*\n|$)', code[j:j + 600], re.S)
        if not m2:
            return []
        out = []
        for t in split_top(m2.group(1)):
            t = re.sub(r'\(.*\)$', '', t.strip(), flags=re.S).strip()
            t = re.sub(r'\s+by\s+.*$', '', t)
            if t:
                out.append(resolve_type(t, fi)[0])
        return out
    m = re.match(r'\s*(<[^>]*>)?\s*(extends\s+([\w.<>, ]+?))?\s*(implements|\{)', code[d['end']:d['end'] + 400])
    return [resolve_type(m.group(3), fi)[0]] if m and m.group(3) else []


def inject_fields(fqn, seen=None):
    """[(owner fqn, name, erased, full, kt)] for @Inject fields of fqn and its supertypes"""
    out = []
    d = classes.get(fqn)
    if not d:
        return out
    for sup in supertypes(fqn):
        if sup in classes and sup != fqn:
            out += inject_fields(sup)
    fi = files[d['file']]; code = fi['code']
    # restrict to class body
    b = code.find('{', d['end'])
    if b < 0:
        return out
    depth = 0
    for k in range(b, len(code)):
        if code[k] == '{': depth += 1
        elif code[k] == '}':
            depth -= 1
            if depth == 0: break
    body = code[b:k]
    if d['kt']:
        flat, dd = '', 0
        for ch in body[1:]:
            if ch == '{': dd += 1
            if dd == 0: flat += ch
            if ch == '}': dd -= 1
        for m in re.finditer(r'(?m)^\s*(?:(?:open|override|public|internal|protected)\s+)*lateinit\s+var\s+(\w+)\s*:\s*([\w.<>?, ]+?)\s*(\n|$|;)', flat):
            e, f = resolve_type(m.group(2), fi)
            if re.search(r'@(?:field:)?Inject\s+(?:(?:open|override|public|internal|protected)\s+)*lateinit\s+var\s+' + m.group(1) + r'\b', body):
                continue
            if canon(e) in fac_by_T or canon(e) in mod_binds or canon(e) in mod_provides:
                out.append((fqn, m.group(1), e, f, True))
                report['lateinit_no_inject'].append('%s.%s: %s' % (fqn, m.group(1), e))
        for m in re.finditer(r'@(?:field:)?Inject\s+(?:(?:open|override|public|internal|protected)\s+)*lateinit\s+var\s+(\w+)\s*:\s*([\w.<>?, ]+?)\s*(\n|$|;)', body):
            e, f = resolve_type(m.group(2), fi)
            out.append((fqn, m.group(1), e, f, True))
    else:
        for m in re.finditer(r'@Inject\s+(?:(?:public|protected)\s+)?([\w.<>?, ]+?)\s+(\w+)\s*;', body):
            e, f = resolve_type(m.group(1), fi)
            out.append((fqn, m.group(2), e, f, False))
    return out


# field setters: target class -> field -> (setter class, method)
SETTERS = collections.defaultdict(dict)
for path, fi in files.items():
    if fi['kt'] or not re.search(r'FieldSetters?\.java$', path):
        continue
    cls = fi['decls'][0]['fqn']
    for m in re.finditer(r'public\s+static\s+void\s+(\w+)\s*\(([^)]*)\)\s*\{\s*(\w+)\.(\w+)\s*=', fi['code']):
        ps = java_params(m.group(2), fi)
        if not ps:
            continue
        SETTERS[ps[0]['erased']][m.group(4)] = (cls, m.group(1))

AC = 'com.elnetec.di.AppComponent'
members = iface_members(AC)
