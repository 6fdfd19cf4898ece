{"code": 0, "msg": "ok", "data": {"msgaccept": 2, "callaccept": 2, "msgcharge": 0}}
