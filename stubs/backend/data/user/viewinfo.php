{"code": 0, "msg": "ok", "data": {
  "userid": "10086", "username": "zk10086", "nickname": "小鹿",
  "avatar": "https://app-server.example/img/avatar.png",
  "gender": 2, "vip": 2, "birthday": "1998-02-08", "birthday_flag": 1, "complete_info": 0, "video_verify": 0,
  "visitor": {"num": "12", "show_num": "1", "red_num": "3"},
  "dynamic": {"num": "5", "show_num": "0", "red_num": "1"},
  "fans": {"num": "30", "show_num": "1", "red_num": ""},
  "follow": {"num": "8", "show_num": "0", "red_num": ""},
  "guard": {"num": "2", "show_num": "1", "red_num": "1"}
}}
