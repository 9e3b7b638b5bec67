package com.weltenix.andsubwaypassagecode.util

//该错误用于捕捉需要检查代码报错
class NeedCheckProjectException(msg: String) : RuntimeException(msg)
