package com.sydero.goldteam.entity.account;

import java.io.Serializable;

//找回密码
public class RetrievePasswordNewEntity implements Serializable {
}
