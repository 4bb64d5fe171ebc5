/*
 * Stand-in for the GNSS receiver the app connects to (a device, not rebuilt here). One Node process
 * on a loopback address (RECEIVER_ADDRESS, default 127.0.0.2), port 80 (RECEIVER_PORT):
 *  - the REST paths of the app's DeviceApi and SystemReportService, log downloads and a plain web page;
 *  - Socket.IO v2 (engine.io protocol 3, path /socket.io/) on the same port: the status, battery,
 *    collector and stakeout broadcasts, and the replies to the app's emits;
 *  - an mDNS advertisement (_reach._tcp, TXT device=<type>) on 127.0.0.1 only.
 * It keeps its own state and answers from it and from what the app sends. POST /standin/state merges
 * a JSON object into that state (tests and ./start use it); GET /standin/state shows it.
 */
'use strict';

const http = require('http');
const socketio = require('socket.io');
const mdns = require('multicast-dns');

const ADDRESS = process.env.RECEIVER_ADDRESS || '127.0.0.2';
const PORT = Number(process.env.RECEIVER_PORT || 80);
const TICK_MS = Number(process.env.RECEIVER_TICK_MS || 1000);
const EARTH_RADIUS = 6378137;

const state = {
  name: process.env.RECEIVER_NAME || 'Receiver stand-in',
  type: process.env.RECEIVER_TYPE || 'ReachRS2',
  info: {
    device: {is_first_time_setup: false, privacy_policy_accepted: true},
    reachview: {api_version: '4.5', app_mode: 'default', release: 'stable', version: '30.1'}
  },
  updater: {available_version: '30.1'},
  wifi: {current_network: {ip: ADDRESS, security: 'wpa-psk', ssid: 'survey-net'}, mode: 'client'},
  bluetooth: {enabled: true},
  lora: {frequency: [[863000, 870000], [902000, 928000]], connected: false},
  modem: {state: 'CONNECTED', current_mode: '4g', rssi: -71},
  configuration: {
    correction_input: {
      base_corrections: {
        io_type: 'ntripcli',
        settings: {ntripcli: {address: '127.0.0.1', port: 2101, mount_point: 'BASE1', username: 'rover', password: 'rover',
          send_position_to_base: true, format: 'RTCM3'}, bluetooth: {format: 'RTCM3'},
          serial: {baud_rate: 115200, device: 'UART', format: 'RTCM3'}}
      }
    },
    device: {night_mode: false, power_on_bottom_connector: false},
    base_mode: {
      base_coordinates: {accumulation: 120, mode: 'single-and-hold'},
      output: {io_type: 'lora', settings: {lora: {air_rate: 9.11, frequency: 868000, output_power: 20}, bluetooth: {format: 'RTCM3'},
        serial: {baud_rate: 115200, device: 'UART', format: 'RTCM3'}}},
      rtcm3_messages: {'1006': {enabled: true, frequency: 0.1}, '1074': {enabled: true, frequency: 1},
        '1084': {enabled: true, frequency: 1}, '1094': {enabled: true, frequency: 1}, '1230': {enabled: true, frequency: 0.1}}
    },
    position_output: {
      output1: {io_type: null, settings: {tcpsvr: {address: '', port: 9001, format: 'NMEA'}, bluetooth: {format: 'NMEA'},
        serial: {baud_rate: 115200, device: 'USB-to-PC', format: 'NMEA'}}},
      output2: {io_type: null, settings: {serial: {baud_rate: 115200, device: 'ttyMFD2', format: 'NMEA'}, bluetooth: {format: 'NMEA'}}}
    },
    logging: {
      logs: {solution: {format: 'LLH', started: true}, raw: {format: 'UBX', started: false}, base: {format: 'RTCM3', started: false}},
      settings: {debug: false, interval: 24, overwrite: true}
    },
    camera_trigger: {enabled: false},
    sound: {mute: false, volume: 80}
  },
  battery: {charge: 87, charging: false},
  // The antenna's true place; each tick's position scatters around it by the solution's noise.
  position: {latitude: 59.91387, longitude: 10.75225, height: 38.412},
  base: {latitude: 59.91801, longitude: 10.74392, height: 41.027},
  satellites: {base: 22, rover: 27, valid: 24},
  solution: 'fix',
  dop: {geometric: 1.6, position: 1.3, horizontal: 0.7, vertical: 1.1},
  ratio: 24.6,
  sourcetable: [
    'STR;BASE1;Oslo;RTCM 3.2;1004(1),1006(10);2;GPS+GLO;NET1;NOR;59.92;10.74;0;0;stand-in;none;B;N;9600;',
    'STR;DRAM;Drammen;RTCM 3.2;1074(1),1084(1);2;GPS+GLO;NET1;NOR;59.74;10.20;0;0;stand-in;none;B;N;9600;',
    'STR;BERG;Bergen;RTCM 2.3;1(1),3(10);2;GPS;NET1;NOR;60.39;5.32;0;0;stand-in;none;B;N;4800;',
    'STR;TRD1;none;CMR;none;2;GPS;NET2;NOR;63.43;10.39;0;0;stand-in;none;B;N;4800;'
  ].join('\n'),
  lastAction: null,
  current: null,
  report: null,
  files: {}
};

// ---------- geometry ----------

const rad = (deg) => deg * Math.PI / 180;

/** North, east, up offsets in metres from a to b (both {latitude, longitude, height}). */
function offsetMetres(a, b) {
  return {
    north: rad(b.latitude - a.latitude) * EARTH_RADIUS,
    east: rad(b.longitude - a.longitude) * EARTH_RADIUS * Math.cos(rad(a.latitude)),
    up: (b.height || 0) - (a.height || 0)
  };
}

function gaussian() {
  let sum = 0;
  for (let i = 0; i < 6; i++) sum += Math.random();
  return (sum - 3) / Math.sqrt(0.5);
}

const NOISE = {fix: 0.01, float: 0.25, dgps: 0.6, sbas: 0.8, ppp: 0.1, single: 1.5};

/** This tick's measured position: the antenna's place plus the solution's noise. */
function measure() {
  const sigma = NOISE[state.solution] || 3;
  const p = state.position;
  const north = gaussian() * sigma, east = gaussian() * sigma, up = gaussian() * sigma * 1.5;
  state.current = {
    latitude: p.latitude + north / EARTH_RADIUS * 180 / Math.PI,
    longitude: p.longitude + east / (EARTH_RADIUS * Math.cos(rad(p.latitude))) * 180 / Math.PI,
    height: p.height + up,
    sigma: sigma
  };
  return state.current;
}

function hasSolution() {
  return Object.prototype.hasOwnProperty.call(NOISE, state.solution);
}

function baselineLength(pos) {
  if (!state.base) return 0;
  const d = offsetMetres(state.base, pos);
  return Math.sqrt(d.north * d.north + d.east * d.east + d.up * d.up);
}

// ---------- broadcasts ----------

function llhText(p, decimals) {
  return p.latitude.toFixed(8) + ',' + p.longitude.toFixed(8) + ',' + p.height.toFixed(decimals);
}

/** The RTKLIB-style status the app's DeviceStatusRepository decodes. */
function statusBroadcast(pos) {
  const baseline = baselineLength(pos).toFixed(3);
  const d = state.dop;
  return {
    'pos llh single (deg,m) rover': llhText(pos, 3),
    'pos llh (deg,m) base': state.base ? llhText(state.base, 3) : '0.00000000,0.00000000,0.000',
    'solution status': hasSolution() ? state.solution : '-',
    '# of satellites base': state.base ? state.satellites.base : 0,
    '# of satellites rover': state.satellites.rover,
    '# of valid satellites': state.satellites.valid,
    '# of input data base': state.base ? '' : 'no base data',
    'baseline length fix (m)': state.solution === 'fix' ? Number(baseline) : 0,
    'baseline length float (m)': state.solution === 'float' ? Number(baseline) : 0,
    'GDOP/PDOP/HDOP/VDOP': [d.geometric, d.position, d.horizontal, d.vertical].map((v) => v.toFixed(1)).join(',')
  };
}

/** The named status messages (DeviceStatusRouter) sent on "event". */
function statusEvents(pos, previous) {
  const events = [];
  if (state.base) {
    events.push({name: 'base_status', payload: {position: {llh: {coordinates: state.base}}}});
  }
  events.push({name: 'observations', payload: {satellites_count: state.satellites}});
  events.push({name: 'rtk_status', payload: {
    age_of_differential: state.base ? 1.0 : null,
    baseline_length: state.base ? baselineLength(pos) : null,
    ambiguity_resolution_ratio: state.solution === 'fix' ? state.ratio : 0,
    dilution_of_precision: state.dop,
    positioning_mode: state.base ? 'kinematic' : 'single',
    solution_status: hasSolution() ? state.solution : 'none'
  }});
  const v = previous ? offsetMetres(previous, pos) : {north: 0, east: 0, up: 0};
  const seconds = TICK_MS / 1000;
  events.push({name: 'rover_status', payload: {
    position: {llh: {
      coordinates: {latitude: pos.latitude, longitude: pos.longitude, height: pos.height},
      accuracy: {latitude: pos.sigma, longitude: pos.sigma, height: pos.sigma * 1.5}
    }},
    velocity: {east: v.east / seconds, north: v.north / seconds, up: v.up / seconds},
    heading: (Math.atan2(v.east, v.north) * 180 / Math.PI + 360) % 360
  }});
  return events;
}

function batteryBroadcast() {
  return {'State of charge': Math.round(state.battery.charge), 'Charging': state.battery.charging};
}

// ---------- collection (averaging a point) ----------

let collection = null;

function startCollection(seconds) {
  collection = {required: Math.max(0, Math.round(Number(seconds) || 0)), start: Date.now(), samples: [], running: true,
    complete: false, end: null};
}

/** Mean position of the samples and their RMSE (east, north, up in metres) about it. */
function collectionBroadcast() {
  const c = collection;
  const n = c.samples.length;
  const mean = {latitude: 0, longitude: 0, height: 0};
  c.samples.forEach((s) => {
    mean.latitude += s.latitude / n;
    mean.longitude += s.longitude / n;
    mean.height += s.height / n;
  });
  const sq = {north: 0, east: 0, up: 0};
  c.samples.forEach((s) => {
    const d = offsetMetres(mean, s);
    sq.north += d.north * d.north / n;
    sq.east += d.east * d.east / n;
    sq.up += d.up * d.up / n;
  });
  const elapsed = Math.floor((Date.now() - c.start) / 1000);
  return {
    'running': c.running,
    'complete': c.complete,
    'solution status': {current: hasSolution() ? state.solution : '-'},
    'time': {current: Math.min(elapsed, c.required), required: c.required},
    'sample count': {current: n},
    'collection start': c.start / 1000,
    'collection end': c.end == null ? null : c.end / 1000,
    'projected mean': n ? [mean.latitude, mean.longitude, mean.height] : null,
    'total error': n ? [Math.sqrt(sq.east), Math.sqrt(sq.north), Math.sqrt(sq.up)] : null,
    'base position': state.base ? [state.base.latitude, state.base.longitude, state.base.height] : null,
    'baseline': state.base && n ? baselineLength(mean) : null,
    'projection': null
  };
}

function collectTick(pos) {
  const c = collection;
  if (!c || !c.running) return null;
  if (hasSolution()) c.samples.push(pos);
  if (Date.now() - c.start >= c.required * 1000 && c.samples.length > 0) {
    c.running = false;
    c.complete = true;
    c.end = Date.now();
  }
  return collectionBroadcast();
}

// ---------- navigation (staking out a target) ----------

let navigation = null;

function stakeoutBroadcast(pos) {
  const t = navigation.target;
  const d = offsetMetres(pos, t);
  return {
    'running': navigation.running,
    'distance': {horizontal: Math.sqrt(d.north * d.north + d.east * d.east), up: d.up},
    'position': [pos.latitude, pos.longitude, pos.height],
    'target': [t.latitude, t.longitude, t.height],
    'heading': (Math.atan2(d.east, d.north) * 180 / Math.PI + 360) % 360,
    'position status': {missing: !hasSolution(), outdated: false}
  };
}

// ---------- tasks ----------

function distanceKm(from, lat, lon) {
  const d = offsetMetres(from, {latitude: lat, longitude: lon, height: from.height});
  return Math.round(Math.sqrt(d.north * d.north + d.east * d.east) / 100) / 10;
}

/** The caster's mountpoints from the sourcetable the stand-in holds (its STR lines). */
function mountpointList(payload) {
  if (!payload || !payload.address || !(Number(payload.port) > 0)) return {state: 'failed'};
  const str = state.sourcetable.split('\n').filter((line) => line.startsWith('STR;')).map((line) => {
    const f = line.split(';');
    const lat = Number(f[9]), lon = Number(f[10]);
    return {mountpoint: f[1], id: f[2], format: f[3],
      distance: isFinite(lat) && isFinite(lon) && (lat || lon) ? distanceKm(state.position, lat, lon) : null};
  });
  return {state: 'completed', payload: {str: str}};
}

function systemReport() {
  const lines = [
    'System report of ' + state.name + ' (' + state.type + ')',
    'Generated: ' + new Date().toISOString(),
    'Firmware: ' + state.info.reachview.version + ' (API ' + state.info.reachview.api_version + ', ' + state.info.reachview.release + ')',
    'Solution: ' + state.solution + ', satellites rover/base/valid: ' + state.satellites.rover + '/' + state.satellites.base + '/' + state.satellites.valid,
    'Position: ' + llhText(state.position, 3),
    'Battery: ' + Math.round(state.battery.charge) + '%' + (state.battery.charging ? ' (charging)' : ''),
    'Wi-Fi: ' + state.wifi.mode + ' ' + (state.wifi.current_network ? state.wifi.current_network.ssid : ''),
    'Configuration:',
    JSON.stringify(state.configuration, null, 2)
  ];
  return lines.join('\n') + '\n';
}

function runTask(socket, task) {
  const name = task && task.name;
  if (name === 'full_system_report') {
    state.report = null;
    let progress = 0;
    const step = () => {
      if (progress < 100) {
        socket.emit('event', {name: name, state: 'in_progress', progress: progress});
        progress += 25;
        setTimeout(step, 100);
      } else {
        state.report = systemReport();
        socket.emit('event', {name: name, state: 'completed', progress: 100});
      }
    };
    step();
  } else if (task && task.payload && task.payload.address !== undefined) {
    socket.emit('event', Object.assign({name: name}, mountpointList(task.payload)));
  } else {
    socket.emit('event', {name: name, state: 'failed'});
  }
}

// ---------- logs ----------

function logTick(pos) {
  const logs = state.configuration.logging.logs;
  Object.keys(logs).forEach((log) => {
    if (!logs[log].started) return;
    const file = log + '.' + String(logs[log].format || 'log').toLowerCase();
    const lines = state.files[file] || (state.files[file] = []);
    lines.push(new Date().toISOString() + ' ' + llhText(pos, 4) + ' ' + state.solution + ' ' + state.satellites.valid);
    if (lines.length > 5000) lines.shift();
  });
}

// ---------- the tick ----------

let ticks = 0;
let previous = null;

function tick() {
  ticks++;
  const pos = measure();
  logTick(pos);
  io.emit('status broadcast', statusBroadcast(pos));
  statusEvents(pos, previous).forEach((event) => io.emit('event', event));
  previous = pos;
  const collected = collectTick(pos);
  if (collected) io.emit('collection status broadcast', collected);
  if (navigation && navigation.running) io.emit('stakeout status broadcast', stakeoutBroadcast(pos));
  if (ticks % 60 === 0) {
    state.battery.charge = Math.max(0, Math.min(100, state.battery.charge + (state.battery.charging ? 1 : -1)));
  }
  if (ticks % 5 === 0) {
    io.emit('battery status broadcast', batteryBroadcast());
    io.emit('broadcast', {name: 'lora_state', payload: {connected: state.lora.connected}});
    io.emit('broadcast', {name: 'modem_info', payload: state.modem});
  }
}

// ---------- REST ----------

function isObject(v) {
  return v !== null && typeof v === 'object' && !Array.isArray(v);
}

function merge(target, source) {
  Object.keys(source).forEach((key) => {
    if (isObject(source[key]) && isObject(target[key])) merge(target[key], source[key]);
    else target[key] = source[key];
  });
  return target;
}

/** An IO channel keeps the settings of each type it was given; io_type says which one is on. */
function saveIo(holder, key, body) {
  const old = holder[key] || {};
  holder[key] = {io_type: body.io_type === undefined ? old.io_type : body.io_type,
    settings: merge(isObject(old.settings) ? old.settings : {}, isObject(body.settings) ? body.settings : {})};
  return holder[key];
}

const config = () => state.configuration;

/** path (without leading and trailing slashes) -> [read, save(body)] */
const routes = {
  'info': [() => state.info],
  'configuration': [() => state.configuration],
  'configuration/constraints': [() => ({lora: {frequency: state.lora.frequency}})],
  'configuration/device': [() => config().device, (body) => {
    if ('privacy_policy_accepted' in body) state.info.device.privacy_policy_accepted = !!body.privacy_policy_accepted;
    const device = Object.assign({}, body);
    delete device.privacy_policy_accepted;
    merge(config().device, device);
    return Object.assign({privacy_policy_accepted: state.info.device.privacy_policy_accepted}, config().device);
  }],
  'configuration/sound': [() => config().sound, (body) => merge(config().sound, body)],
  'configuration/logging/settings': [() => config().logging.settings, (body) => merge(config().logging.settings, body)],
  'configuration/correction_input/base_corrections': [() => config().correction_input.base_corrections,
    (body) => saveIo(config().correction_input, 'base_corrections', body)],
  'configuration/base_mode/output': [() => config().base_mode.output, (body) => saveIo(config().base_mode, 'output', body)],
  'configuration/position_output/output1': [() => config().position_output.output1,
    (body) => saveIo(config().position_output, 'output1', body)],
  'configuration/position_output/output2': [() => config().position_output.output2,
    (body) => saveIo(config().position_output, 'output2', body)],
  'bluetooth/status': [() => state.bluetooth],
  'wifi/status': [() => state.wifi],
  'lora/state': [() => ({connected: state.lora.connected})],
  'modem/1/info': [() => state.modem],
  'updater': [() => state.updater],
  'standin/state': [() => state, (body) => {
    const goodbye = records(0);
    merge(state, body);
    // A new name or type is advertised anew, after a goodbye for the old one.
    if (goodbye[0].data !== instance() || goodbye[2].data[0] !== 'device=' + state.type) {
      responder.respond({answers: goodbye}, announce);
    }
    return state;
  }]
};

function send(res, status, type, body, headers) {
  res.writeHead(status, Object.assign({'Content-Type': type, 'Content-Length': Buffer.byteLength(body)}, headers || {}));
  res.end(body);
}

function sendJson(res, value) {
  send(res, 200, 'application/json', JSON.stringify(value));
}

function webPage(path) {
  const links = Object.keys(state.files).map((file) => '<li><a href="/logs/' + file + '" download>' + file + '</a></li>').join('');
  return '<!DOCTYPE html><html><head><title>' + state.name + '</title></head><body><h1>' + state.name + '</h1>' +
    (path ? '<h2>' + path + '</h2>' : '') + '<p>' + state.type + ', firmware ' + state.info.reachview.version + '</p>' +
    '<h2>Logs</h2><ul>' + links + '</ul></body></html>';
}

function handle(req, res, body) {
  const url = new URL(req.url, 'http://' + ADDRESS);
  const path = url.pathname.replace(/^\/+|\/+$/g, '');
  const route = routes[path];
  if (route) {
    if (req.method === 'GET') return sendJson(res, route[0]());
    if ((req.method === 'POST' || req.method === 'PUT') && route[1]) {
      let value;
      try {
        value = body.length ? JSON.parse(body) : {};
      } catch (e) {
        return send(res, 400, 'text/plain', 'Bad JSON: ' + e.message);
      }
      if (!isObject(value)) return send(res, 400, 'text/plain', 'Expected a JSON object');
      return sendJson(res, route[1](value));
    }
    return send(res, 405, 'text/plain', 'Method not allowed');
  }
  if (req.method !== 'GET') return send(res, 404, 'text/plain', 'Not found');
  if (path === 'full_system_report') {
    if (!state.report) return send(res, 404, 'text/plain', 'No report generated');
    return send(res, 200, 'text/plain; charset=utf-8', state.report,
      {'Content-Disposition': 'attachment; filename="full_system_report.txt"'});
  }
  if (path === 'logs') return sendJson(res, Object.keys(state.files).map((file) => ({name: file, size: state.files[file].join('\n').length})));
  if (path.startsWith('logs/') && state.files[path.slice(5)]) {
    const file = path.slice(5);
    return send(res, 200, 'application/octet-stream', state.files[file].join('\n') + '\n',
      {'Content-Disposition': 'attachment; filename="' + file + '"'});
  }
  // The device's own web pages (the app opens some of them in a WebView).
  if (path === '' || String(req.headers.accept).includes('text/html')) {
    return send(res, 200, 'text/html; charset=utf-8', webPage(path));
  }
  return send(res, 404, 'text/plain', 'Not found');
}

const server = http.createServer((req, res) => {
  const chunks = [];
  req.on('data', (chunk) => chunks.push(chunk));
  req.on('end', () => handle(req, res, Buffer.concat(chunks).toString('utf8')));
});

// ---------- Socket.IO ----------

const io = socketio(server, {path: '/socket.io', serveClient: false});

io.on('connection', (socket) => {
  socket.on('get battery status', () => socket.emit('battery status broadcast', batteryBroadcast()));
  socket.on('rv3: start collection', (seconds) => startCollection(seconds));
  socket.on('rv3: cancel collection', () => {
    if (collection && collection.running) {
      collection.running = false;
      io.emit('collection status broadcast', collectionBroadcast());
    }
    collection = null;
  });
  socket.on('rv3: start navigation', (target) => {
    if (!target || !isFinite(target.latitude) || !isFinite(target.longitude)) return;
    navigation = {target: {latitude: Number(target.latitude), longitude: Number(target.longitude), height: Number(target.height) || 0},
      running: true};
  });
  socket.on('rv3: stop navigation', () => {
    if (navigation && navigation.running) {
      navigation.running = false;
      io.emit('stakeout status broadcast', stakeoutBroadcast(state.current || measure()));
    }
    navigation = null;
  });
  socket.on('action', (action) => {
    state.lastAction = {name: action && action.name, at: new Date().toISOString()};
  });
  socket.on('task', (task) => runTask(socket, task));
});

// ---------- mDNS ----------

const SERVICE = '_reach._tcp.local';
const host = () => state.name.toLowerCase().replace(/[^a-z0-9]+/g, '-') + '.local';
const instance = () => state.name + '.' + SERVICE;

function records(ttl) {
  return [
    {name: SERVICE, type: 'PTR', ttl: ttl, data: instance()},
    {name: instance(), type: 'SRV', ttl: ttl, flush: true, data: {target: host(), port: PORT, priority: 0, weight: 0}},
    {name: instance(), type: 'TXT', ttl: ttl, flush: true, data: ['device=' + state.type]},
    {name: host(), type: 'A', ttl: ttl, flush: true, data: ADDRESS}
  ];
}

// Bound to the mDNS group address, member of it on 127.0.0.1 only, sending on 127.0.0.1 only.
const responder = mdns({interface: '127.0.0.1', bind: '224.0.0.251', loopback: true, ttl: 1});
responder.on('error', (err) => console.error('mDNS:', err.message));
responder.on('warning', (err) => console.error('mDNS warning:', err.message));
responder.on('query', (query) => {
  const all = records(120);
  const answers = all.filter((r) => query.questions.some((q) =>
    q.name.toLowerCase() === r.name.toLowerCase() && (q.type === r.type || q.type === 'ANY')));
  if (!answers.length) return;
  const additionals = all.filter((r) => answers.indexOf(r) < 0);
  responder.respond({answers: answers, additionals: additionals});
});

function announce() {
  responder.respond({answers: records(120)});
}

// ---------- start and stop ----------

server.listen(PORT, ADDRESS, () => {
  console.log('Receiver stand-in "' + state.name + '" (' + state.type + ') on http://' + ADDRESS + ':' + PORT);
  setInterval(tick, TICK_MS);
  announce();
  setTimeout(announce, 1000);
});

function stop() {
  responder.respond({answers: records(0)}, () => {
    responder.destroy();
    process.exit(0);
  });
  setTimeout(() => process.exit(0), 500);
}

process.on('SIGTERM', stop);
process.on('SIGINT', stop);
