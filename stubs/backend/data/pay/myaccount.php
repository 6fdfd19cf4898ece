{"code": 0, "msg": "ok", "data": {"gold": "120", "income": "35"}}
