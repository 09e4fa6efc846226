import re, collections
from gen import files, java_params, FACS, canon
MODS = ['NetworkModule','ApiValidators','FeatureBindings','ServiceBindings','ContextRegistry','EventRegistry','ApiChecks','ResultChecks','DeviceIdProvider','DatabaseAccess']
calls = collections.defaultdict(list)
fac_by_path = {f['path']: f for f in FACS}
for path, fi in files.items():
    if fi['kt']: continue
    code = fi['code']
    for m in re.finditer(r'\b(' + '|'.join(MODS) + r')(?:\.INSTANCE)?\.(\w+)\(([^()]*)\)', code):
        mod, fn, args = m.groups()
        meth = None
        for sm in re.finditer(r'static\s+([\w.<>]+)\s+\w+\s*\(([^)]*)\)', code[:m.start()]):
            meth = sm
        ps = java_params(meth.group(2), fi) if meth else []
        types = []
        for a in [x.strip() for x in args.split(',') if x.strip()]:
            t = [p['type'] for p in ps if p['name'] == a]
            types.append(canon(t[0]) if t else '?' + a)
        f = fac_by_path.get(path)
        line = code[code.rfind('\n', 0, m.start())+1: code.find('\n', m.end())].strip()
        calls[(mod, fn)].append((types, f['T'] if f else None, line[:90], path.split('elnetec/')[1]))
for k, v in sorted(calls.items()):
    for types, T, line, p in v:
        print(k[0], k[1], types, '->', T, '|', line)
