"""Stand-in for the game's server (every IConstants URL of the GoldTeam app): answers every endpoint the
app calls with the {"state", "message", "data"} envelope, computed from seed.json and from what logins,
joins, answers and uploads have changed since start (kept in memory only).

Usage: python3 server.py PORT [SEED_JSON]      (listens on 127.0.0.1; the seed defaults to seed.json here)
The app reaches it through the JVM proxy setting (http.proxyHost=127.0.0.1, http.proxyPort=PORT), so requests
come with absolute URLs; they are routed on the URL's path, whatever the host.

State 0 is success (JsonUtils). Refusals use state 1 with a message, and active_task_status answers 1009 once
the game is over (MemberInfoActivity then opens the results). An unknown token gets -999 "请重新登录", which
ends the app's session (HttpUtil).
"""
import io
import json
import os
import re
import secrets
import struct
import sys
import threading
import time
import zipfile
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qsl, urlsplit

OK, REFUSED, GAME_OVER, LOGGED_OUT = 0, 1, 1009, -999


class Refusal(Exception):
    def __init__(self, message, state=REFUSED):
        super().__init__(message)
        self.state = state


def num(value):
    """Request values come as numbers, numeric strings or not at all (Gson drops null map values)."""
    try:
        return int(value)
    except (TypeError, ValueError):
        return None


class Game:
    def __init__(self, seed):
        self.seed = seed
        self.active = seed["active"]
        self.teams = {t["id"]: t for t in seed["teams"]}
        self.tasks = sorted(seed["tasks"], key=lambda t: t["taskorder"])
        self.users = {u["id"]: dict(u) for u in seed["users"]}
        self.logs = [dict(l) for l in seed["logs"]]
        self.uploads = {}  # URL path -> (content type, bytes)
        self.lock = threading.Lock()

    # ---- lookups shared by the endpoints ----
    def user(self, p):
        token = p.get("token")
        for u in self.users.values():
            if token and u["token"] == token:
                return u
        raise Refusal("请重新登录", LOGGED_OUT)

    def active_of(self, p, u):
        aid = num(p.get("activeid")) or u.get("activeid")
        if aid != self.active["id"]:
            raise Refusal("活动不存在")
        return self.active

    def team_of(self, p, u):
        """The team a request names, else the user's own."""
        team = self.teams.get(num(p.get("teamid")) or u.get("teamid"))
        if team is None:
            raise Refusal("您还没有加入队伍")
        return team

    def own_team(self, u):
        """The user's own team: the app also sends a teamid it only looked at (SelectTeam row tap)."""
        return self.team_of({}, u)

    def task_of(self, p):
        for t in self.tasks:
            if t["id"] == num(p.get("taskid")):
                return t
        raise Refusal("任务不存在")

    def members(self, team):
        return [u for u in self.users.values() if u.get("teamid") == team["id"]]

    def logs_of(self, users):
        ids = {u["id"] for u in users}
        return [l for l in self.logs if l["userid"] in ids]

    def score(self, users):
        return sum(l["res_score"] for l in self.logs_of(users) if l["judged"])

    def task_by_id(self, taskid):
        return next(t for t in self.tasks if t["id"] == taskid)

    def status(self, u):
        """activestatus: 0 no game, 1 game without team, 2 team but not started, 3 playing, 4 all answered, 5 over."""
        if not u.get("activeid"):
            return 0
        if self.active["isend"]:
            return 5
        if not u.get("teamid"):
            return 1
        if not self.active["isstart"]:
            return 2
        return 4 if len(self.logs_of([u])) >= len(self.tasks) else 3

    def task_row(self, t, log=None):
        row = {k: v for k, v in t.items() if k not in ("taskanswer", "taskselect", "tasksfile")}
        row["activeid"] = self.active["id"]
        if log:
            row.update(logid=log["id"], res_score=log["res_score"])
        return row

    def add_log(self, u, t, answer, judged):
        if any(l["taskid"] == t["id"] for l in self.logs_of([u])):
            raise Refusal("该任务已提交")
        if judged:
            right = t["taskuploadtype"] in (3, 4) or answer.lower() == str(t["taskanswer"]).strip().lower()
            res_score = t["score"] if right else 0
        else:
            res_score = 0
        log = {"id": max([l["id"] for l in self.logs] + [0]) + 1, "userid": u["id"], "taskid": t["id"],
               "answer": answer, "res_score": res_score, "judged": 1 if judged else 0}
        self.logs.append(log)
        return log

    def playing(self, p):
        """User, game and team of a request that answers a task."""
        u = self.user(p)
        a = self.active_of(p, u)
        if a["isend"]:
            raise Refusal("活动已结束")
        if not a["isstart"]:
            raise Refusal("游戏尚未开始")
        if not u.get("teamid"):
            raise Refusal("您还没有加入队伍")
        return u, a


def login_data(u):
    return {k: u[k] for k in ("id", "username", "headfile", "token", "gender")}


def new_user(g, **fields):
    uid = str(max(int(i) for i in g.users) + 1)
    u = {"id": uid, "gender": 0, "token": "tk" + secrets.token_hex(8), "activeid": None, "teamid": None,
         "headfile": "http://img.fitapp.example/img/head%s.png" % uid}
    u.update(fields)
    g.users[uid] = u
    return u


# ---- endpoints: each takes (game, params, request) and returns (message, data) or raises Refusal ----

def get_verification_code(g, p, r):
    if not re.fullmatch(r"1\d{10}", str(p.get("phoneno", ""))):
        raise Refusal("请输入正确手机号")
    # No SMS here: the code the message would carry is the seed's.
    return "验证码已发送", "验证码已发送"


def regist_and_login(g, p, r):
    kind = num(p.get("type"))
    if kind == 1:
        phone = str(p.get("phoneno", ""))
        if not re.fullmatch(r"1\d{10}", phone):
            raise Refusal("请输入正确手机号")
        if str(p.get("verifycode", "")) != g.seed["verifycode"]:
            raise Refusal("验证码错误")
        u = next((u for u in g.users.values() if u.get("phoneno") == phone), None)
        u = u or new_user(g, phoneno=phone, username="用户" + phone[-4:])
    elif kind == 2:
        openid, unionid = p.get("openId"), p.get("unionid")
        if not openid:
            raise Refusal("微信授权失败")
        u = next((u for u in g.users.values()
                  if (unionid and u.get("unionid") == unionid) or u.get("openid") == openid), None)
        u = u or new_user(g, openid=openid, unionid=unionid)
        u["username"] = p.get("nickname") or u.get("username") or "微信用户"
        u["headfile"] = p.get("headurl") or u["headfile"]
    else:
        raise Refusal("登录方式错误")
    return "登录成功", login_data(u)


def active_status(g, p, r):
    u = g.user(p)
    return "查询成功", {"status": g.status(u), "activeid": u.get("activeid") or 0,
                    "teamid": u.get("teamid") or 0, "lookover": u.get("lookover", 0)}


def join_active(g, p, r):
    u = g.user(p)
    if num(p.get("activeid")) != g.active["id"]:
        raise Refusal("活动不存在")
    if u.get("activeid") != g.active["id"]:
        u.update(activeid=g.active["id"], teamid=None, lookover=0)
    return "加入活动成功", "加入活动成功"


def active_desc(g, p, r):
    u = g.user(p)
    a = g.active_of(p, u)
    return "查询成功", {"activename": a["activename"], "activedesc": a["activedesc"],
                    "activesample1": a["activesample1"], "username": u["username"], "userimg": u["headfile"]}


def notice_active_start(g, p, r):
    u = g.user(p)
    a = g.active_of(p, u)
    return "查询成功", {"activeid": str(a["id"]), "teamid": str(u.get("teamid") or ""),
                    "isstart": "1" if a["isstart"] else "0", "status": str(g.status(u))}


def active_team(g, p, r):
    u = g.user(p)
    g.active_of(p, u)
    rows = []
    for t in g.teams.values():
        n = len(g.members(t))
        rows.append({"id": t["id"], "teamname": t["teamname"], "teamflag": t["teamflag"],
                     "teamusernum": n, "isfull": 1 if n >= t["maxnum"] else 0})
    return "查询成功", rows


def join_team(g, p, r):
    u = g.user(p)
    a = g.active_of(p, u)
    team = g.teams.get(num(p.get("teamid")))
    if team is None:
        raise Refusal("请选择队伍")
    if a["isend"]:
        raise Refusal("活动已结束")
    if u.get("teamid") != team["id"]:
        if u.get("teamid"):
            raise Refusal("您已加入其他队伍")
        if len(g.members(team)) >= team["maxnum"]:
            raise Refusal("队伍已满员")
        u.update(activeid=a["id"], teamid=team["id"], jointime=time.time())
    return "加入队伍成功", {"teamid": team["id"]}


def team_info(g, p, r):
    u = g.user(p)
    g.active_of(p, u)
    team = g.team_of(p, u)
    users = [{"id": int(m["id"]), "username": m["username"], "userimg": m["headfile"], "score": g.score([m])}
             for m in g.members(team)]
    return "查询成功", {"id": team["id"], "teamname": team["teamname"], "teamflag": team["teamflag"],
                    "totalscore": g.score(g.members(team)), "userlist": users}


def active_task_status(g, p, r):
    u = g.user(p)
    a = g.active_of(p, u)
    if a["isend"]:
        raise Refusal("活动已结束", GAME_OVER)
    team = g.own_team(u)
    minutes = int((time.time() - u["jointime"]) // 60) if u.get("jointime") else 0
    return "查询成功", {"activename": a["activename"], "username": u["username"], "userimg": u["headfile"],
                    "score": g.score([u]), "status": 1 if a["isstart"] else 0, "rate": len(g.logs_of([u])),
                    "task": len(g.tasks), "time": minutes, "team": team["teamname"]}


def undone_tasks(g, p, r):
    u = g.user(p)
    g.active_of(p, u)
    done = {l["taskid"] for l in g.logs_of([u])}
    return "查询成功", [g.task_row(t) for t in g.tasks if t["id"] not in done]


def answered_tasks(judged):
    def endpoint(g, p, r):
        u = g.user(p)
        g.active_of(p, u)
        return "查询成功", [g.task_row(g.task_by_id(l["taskid"]), l) for l in g.logs_of([u]) if l["judged"] == judged]
    return endpoint


def task_info(g, p, r):
    u = g.user(p)
    g.active_of(p, u)
    t = g.task_of(p)
    data = {k: v for k, v in t.items() if k != "taskanswer"}
    data["totaltasknum"] = len(g.tasks)
    return "查询成功", data


def upload_sot_answer(g, p, r):
    u, a = g.playing(p)
    t = g.task_of(p)
    if t["taskuploadtype"] in (3, 4):
        raise Refusal("该任务需要上传文件")
    answer = str(p.get("answer", "")).strip()
    if not answer:
        raise Refusal("请输入内容")
    log = g.add_log(u, t, answer, judged=True)
    return "提交成功", {"logid": log["id"], "res_score": log["res_score"]}


def file_upload(g, p, r):
    u, a = g.playing(p)
    t = g.task_of(p)
    if t["taskuploadtype"] not in (3, 4):
        raise Refusal("该任务无需上传文件")
    if "file" not in r.files:
        raise Refusal("请添加文件")
    filename, body = r.files["file"]
    ext = os.path.splitext(filename)[1].lower() or ".bin"
    path = "/goldmedal/upload/%s_%d%s" % (u["id"], t["id"], ext)
    log = g.add_log(u, t, "http://%s%s" % (r.host, path), judged=bool(a.get("autojudge")))
    g.uploads[path] = ({".jpg": "image/jpeg", ".mp4": "video/mp4"}.get(ext, "application/octet-stream"), body)
    return "上传成功", {"logid": log["id"], "url": log["answer"]}


def log_info(g, p, r):
    u = g.user(p)
    g.active_of(p, u)
    log = next((l for l in g.logs if l["id"] == num(p.get("logid"))), None)
    if log is None:
        raise Refusal("记录不存在")
    t = g.task_by_id(log["taskid"])
    upload = t["taskuploadtype"] in (3, 4)
    return "查询成功", {"logid": log["id"], "taskuploadtype": t["taskuploadtype"], "taskname": t["taskname"],
                    "taskdesc": t["taskdesc"], "taskanswer": log["answer"], "score": log["res_score"],
                    "fullscore": t["score"], "tasksample1": log["answer"] if upload else t["tasksample1"]}


def active_result(g, p, r):
    u = g.user(p)
    g.active_of(p, u)
    team = g.own_team(u)
    logs = g.logs_of(g.members(team))
    return "查询成功", {"totaltask": len(g.tasks), "teamtask": len({l["taskid"] for l in logs}),
                    "overnum": len({l["taskid"] for l in logs if l["judged"]}),
                    "teamscore": g.score(g.members(team)), "ischeckover": u.get("lookover", 0)}


def active_lookover(g, p, r):
    u = g.user(p)
    g.active_of(p, u)
    u["lookover"] = 1
    return "已查看", "已查看"


def team_rank(g, p, r):
    u = g.user(p)
    g.active_of(p, u)
    rows = [{"id": t["id"], "teamname": t["teamname"], "teamflag": t["teamflag"],
             "totalscore": g.score(g.members(t)), "isself": 1 if u.get("teamid") == t["id"] else 0}
            for t in g.teams.values()]
    return "查询成功", sorted(rows, key=lambda row: -row["totalscore"])


def team_list(g, p, r):
    u = g.user(p)
    g.active_of(p, u)
    return "查询成功", [{"id": t["id"], "teamname": t["teamname"], "teamflag": t["teamflag"]} for t in g.teams.values()]


def wonderful_playback(g, p, r):
    u = g.user(p)
    g.active_of(p, u)
    team = g.teams.get(num(p.get("teamid")))
    if team is None:
        raise Refusal("请先选择队伍")
    # typeid 1 fill-in, 2 choice (buttons and image choice), 3 photo, 4 video
    kinds = {1: (1,), 2: (2, 5), 3: (3,), 4: (4,)}.get(num(p.get("typeid")))
    if kinds is None:
        raise Refusal("类型错误")
    rows = []
    for m in g.members(team):
        for l in g.logs_of([m]):
            t = g.task_by_id(l["taskid"])
            if t["taskuploadtype"] in kinds:
                # the answer is the file's URL for photo and video, else the text or letter sent
                rows.append({"logid": l["id"], "taskname": t["taskname"], "score": l["res_score"],
                             "taskurl": l["answer"], "taskanswer": l["answer"],
                             "username": m["username"], "userimg": m["headfile"]})
    return "查询成功", rows


def latest_version(g, p, r):
    version = next((v for v in g.seed["versions"] if v["ostype"] == (num(p.get("ostype")) or 1)), None)
    if version is None:
        raise Refusal("暂无该系统的版本")
    return "查询成功", version


ROUTES = {
    "/account/getVerificationCode.do": get_verification_code,
    "/account/registAndLogin.do": regist_and_login,
    "/gt/active/activestatus.do": active_status,
    "/gt/active/joinactive.do": join_active,
    "/gt/active/activedesc.do": active_desc,
    "/gt/active/notice_active_start.do": notice_active_start,
    "/gt/active/active_team.do": active_team,
    "/gt/active/jointeam.do": join_team,
    "/gt/active/teaminfo.do": team_info,
    "/gt/active/active_task_status.do": active_task_status,
    "/gt/active/undone_active_tasks.do": undone_tasks,
    "/gt/active/tbd_active_task.do": answered_tasks(judged=0),
    "/gt/active/completed_active_task.do": answered_tasks(judged=1),
    "/gt/active/taskinfo.do": task_info,
    "/gt/active/uploadsotanswer.do": upload_sot_answer,
    "/file/upload.do": file_upload,
    "/gt/active/loginfo.do": log_info,
    "/gt/active/activeresult.do": active_result,
    "/gt/active/activelookover.do": active_lookover,
    "/gt/active/active_team_rank.do": team_rank,
    "/gt/active/activeteamlist.do": team_list,
    "/gt/active/wonderfulplayback.do": wonderful_playback,
    "/gt/update/lastestversion.do": latest_version,
}


def png(name, size=16):
    """A small one-colour PNG, its colour taken from the image's name."""
    h = zlib.crc32(name.encode())
    row = b"\x00" + bytes((h & 255, h >> 8 & 255, h >> 16 & 255)) * size

    def chunk(tag, data):
        return struct.pack(">I", len(data)) + tag + data + struct.pack(">I", zlib.crc32(tag + data))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", size, size, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(row * size)) + chunk(b"IEND", b""))


def apk(version):
    """No real package is built here: the download is a small archive naming the seed's version."""
    out = io.BytesIO()
    with zipfile.ZipFile(out, "w") as z:
        z.writestr("version.txt", "%s %s\n" % (version["versioncode"], version["versionname"]))
    return out.getvalue()


def multipart(ctype, body):
    boundary = re.search(r'boundary="?([^";]+)"?', ctype).group(1).encode()
    fields, files = {}, {}
    for part in body.split(b"--" + boundary)[1:]:
        if part.startswith(b"--"):
            break
        head, _, value = part.partition(b"\r\n\r\n")
        value = value[:-2] if value.endswith(b"\r\n") else value
        head = head.decode("utf-8", "replace")
        name = re.search(r'\bname="([^"]*)"', head)
        filename = re.search(r'\bfilename="([^"]*)"', head)
        if name and filename:
            files[name.group(1)] = (filename.group(1), value)
        elif name:
            fields[name.group(1)] = value.decode("utf-8", "replace")
    return fields, files


class Handler(BaseHTTPRequestHandler):
    game = None

    def body(self):
        if self.headers.get("Transfer-Encoding", "").lower() == "chunked":
            data = b""
            while True:
                size = int(self.rfile.readline().split(b";")[0], 16)
                if size == 0:
                    self.rfile.readline()
                    return data
                data += self.rfile.read(size)
                self.rfile.readline()
        return self.rfile.read(int(self.headers.get("Content-Length") or 0))

    def params(self, url):
        self.files = {}
        p = dict(parse_qsl(url.query))
        if self.command != "POST":
            return p
        body, ctype = self.body(), self.headers.get("Content-Type", "")
        if "multipart/form-data" in ctype:
            fields, self.files = multipart(ctype, body)
            p.update(fields)
        elif body.strip():
            try:
                p.update(json.loads(body.decode("utf-8")))
            except ValueError:
                p.update(parse_qsl(body.decode("utf-8")))
        return p

    def send(self, code, ctype, data):
        self.send_response(code)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(data)

    def do_POST(self):
        url = urlsplit(self.path)
        self.host = url.netloc or self.headers.get("Host", "www.fitapp.example")
        path = url.path[len("/goldmedal"):] if url.path.startswith("/goldmedal/") else url.path
        g = self.game
        if path in ROUTES:
            p = self.params(url)
            with g.lock:
                try:
                    message, data = ROUTES[path](g, p, self)
                    reply = {"state": OK, "message": message, "data": data}
                except Refusal as refusal:
                    reply = {"state": refusal.state, "message": str(refusal), "data": None}
            return self.send(200, "application/json;charset=UTF-8", json.dumps(reply, ensure_ascii=False).encode())
        if self.command == "POST":
            return self.send(404, "text/plain", b"no such endpoint")
        with g.lock:
            upload = g.uploads.get(url.path)
        if upload:
            return self.send(200, upload[0], upload[1])
        if url.path.startswith("/img/") and url.path.endswith((".png", ".jpg")):
            return self.send(200, "image/png", png(url.path))
        if url.path.startswith("/download/") and url.path.endswith(".apk"):
            return self.send(200, "application/vnd.android.package-archive", apk(g.seed["versions"][0]))
        if url.path.endswith("/privacy.html"):
            page = "<html><head><meta charset=\"utf-8\"><title>隐私政策</title></head><body><p>%s</p></body></html>"
            return self.send(200, "text/html;charset=UTF-8", (page % g.seed["privacy"]).encode())
        self.send(404, "text/plain", b"not found")

    do_GET = do_HEAD = do_POST


def main():
    if len(sys.argv) < 2:
        sys.exit("usage: python3 server.py PORT [SEED_JSON]")
    seed_path = sys.argv[2] if len(sys.argv) > 2 else os.path.join(os.path.dirname(os.path.abspath(__file__)), "seed.json")
    with open(seed_path, encoding="utf-8") as f:
        Handler.game = Game(json.load(f))
    server = ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1])), Handler)
    print("game server stand-in on 127.0.0.1:%d, seed %s" % (server.server_address[1], seed_path), flush=True)
    server.serve_forever()


if __name__ == "__main__":
    main()
