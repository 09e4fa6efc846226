import re
from index import *

def parse_factories():
    facs = []
    for path, fi in files.items():
        if fi['kt'] or '/stubs/' in path: continue
        code = fi['code']
        for d in fi['decls']:
            if d['kind'] != 'class': continue
            m = re.compile(r'\s*(?:<[^>]*>)?\s*implements\s+([^{]*)\{').match(code, d['end'])
            if not m: continue
            impl = m.group(1)
            mm = re.search(r'(?:dagger\.internal\.)?\bFactory\s*<(.+)>', impl)
            if not mm or 'Factory<' not in impl: continue
            T = split_top(mm.group(1))[0]
            te, tf = resolve_type(T, fi)
            f = {'fqn': d['fqn'], 'T': tf, 'Te': te, 'path': path, 'create': None, 'statics': []}
            body = code[m.end():]
            cm = re.search(r'public\s+static\s+(?:<[^>]*>\s*)?[\w.<>]+\s+create\s*\(', body)
            if cm:
                j = cm.end() - 1; k = match_paren(body, j)
                f['create'] = java_params(body[j+1:k], fi)
            for sm in re.finditer(r'public\s+static\s+(?:<[^>]*>\s*)?([\w.<>, ?]+?)\s+(\w+)\s*\(', body):
                if sm.group(2) == 'create': continue
                j = sm.end() - 1; k = match_paren(body, j)
                re_, rf = resolve_type(sm.group(1), fi)
                f['statics'].append({'name': sm.group(2), 'ret': rf, 'rete': re_, 'params': java_params(body[j+1:k], fi)})
            facs.append(f)
    return facs
