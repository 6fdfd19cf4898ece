{"code": 0, "msg": "ok", "data": {"banners": [
  {"image": "https://app-server.example/img/banner.png", "link": "https://app-server.example/help/new_guide.php"},
  {"image": "https://app-server.example/img/banner.png", "link": "https://app-server.example/user/task_center.php"}
]}}
