{"code": 0, "msg": "ok", "data": {
  "beauty_config": {"type": 1},
  "switch_config": {"audit_mode": 0},
  "icons": [{"key": "vip_2_big", "url": "https://app-server.example/img/vip_2_big.png"}]
}}
